/*
 * Shared static o0.f_2 values, each pairing a fixed integer with one content object from
 * OnboardingContent, ScreenContent2 or HomeContent. All are created once in the static initializer
 * with false as the third argument.
 */
package app.battery.ui;

/**
 * The class is abstract and has only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class ScreenComposables {
    public static final o0.f_2 ActionButtonContent;
    public static final o0.f_2 ItemTitleContent;
    public static final o0.f_2 ItemDescriptionContent;
    public static final o0.f_2 ItemIconContent;
    public static final o0.f_2 TrailingIconContent;
    public static final o0.f_2 NextButtonContent;
    public static final o0.f_2 SecondaryItemContent;
    public static final o0.f_2 SearchPlaceholderContent;
    public static final o0.f_2 SearchIconContent;
    public static final o0.f_2 SectionItemContent;
    public static final o0.f_2 NoResultsContent;
    public static final o0.f_2 EmptySlotContent;
    public static final o0.f_2 CloseButtonContent;
    public static final o0.f_2 SpacerSlotContent;
    public static final o0.f_2 DismissButtonContent;
    public static final o0.f_2 GetStartedButtonContent;
    public static final o0.f_2 TitleTextContent;
    public static final o0.f_2 BodyTextContent;
    public static final o0.f_2 PlaceholderSlotContent;
    public static final o0.f_2 HintContent;

    static {
        ActionButtonContent = new o0.f_2(1186158662, OnboardingContent.ACTION_BUTTON_ITEM, false);
        // ItemTitleText is ScreenContent2 id 6, drawn as string resource text in
        // AppColors.textColor().
        ItemTitleContent = new o0.f_2(818002957, ScreenContent2.ItemTitleText, false);
        ItemDescriptionContent = new o0.f_2(-1005184306, ScreenContent2.ItemDescriptionText, false);
        ItemIconContent = new o0.f_2(-1721413601, ScreenContent2.ItemIcon, false);
        TrailingIconContent = new o0.f_2(-1404973546, ScreenContent2.TrailingIcon, false);
        NextButtonContent = new o0.f_2(296791560, OnboardingContent.NEXT_BUTTON_ITEM, false);
        SecondaryItemContent = new o0.f_2(1372983753, OnboardingContent.SECONDARY_ITEM, false);
        // SearchPlaceholder is id 10, the literal text Search settings, and SearchIcon is id 11,
        // the cached vector icon.
        SearchPlaceholderContent = new o0.f_2(433456917, ScreenContent2.SearchPlaceholder, false);
        SearchIconContent = new o0.f_2(1772220340, ScreenContent2.SearchIcon, false);
        SectionItemContent = new o0.f_2(-1705612102, HomeContent.SECTION_ITEM, false);
        // NoResultsMessage is id 0, the only ScreenContent2 branch that builds its own layout node
        // holding two texts.
        NoResultsContent = new o0.f_2(836476999, ScreenContent2.NoResultsMessage, false);
        // EmptySlot, together with SpacerSlot and PlaceholderSlot below, are ids 1, 2 and 5, which
        // draw nothing beyond the skip check.
        EmptySlotContent = new o0.f_2(1040927139, ScreenContent2.EmptySlot, false);
        CloseButtonContent = new o0.f_2(-1347008414, OnboardingContent.CLOSE_BUTTON_ITEM, false);
        SpacerSlotContent = new o0.f_2(-1886118745, ScreenContent2.SpacerSlot, false);
        DismissButtonContent = new o0.f_2(504638305, OnboardingContent.DISMISS_BUTTON, false);
        GetStartedButtonContent = new o0.f_2(1188599011, OnboardingContent.GET_STARTED_BUTTON, false);
        // TitleText and BodyText are ids 3 and 4, each drawing one string resource text.
        TitleTextContent = new o0.f_2(649488680, ScreenContent2.TitleText, false);
        BodyTextContent = new o0.f_2(-1881821063, ScreenContent2.BodyText, false);
        PlaceholderSlotContent = new o0.f_2(1482771040, ScreenContent2.PlaceholderSlot, false);
        HintContent = new o0.f_2(-1494985761, OnboardingContent.HINT_ITEM, false);
    }
}

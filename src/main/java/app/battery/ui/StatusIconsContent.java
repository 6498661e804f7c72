/*
 * Builds one of two column-shaped composable screens, picked by mode. Mode 0 lists info items
 * separated by faint divider boxes, each wired to a click handler taken from the constructor.
 * Several item icons are built once into static caches in AppHelpers, ModifierSizing,
 * ShapeProvider and Dimens and reused later. Any other mode shows a title, a chart area that falls
 * back to a caption for small data, a row of 0% and 100% labels, a spacer and a footer. Both
 * branches emit nodes with the same start, create-or-reuse, set-properties, end sequence.
 */
package app.battery.ui;

import functions.Function2;
import base.Unit;
import modifiers.Modifier;
import modifiers.Modifier2;
import modifiers.Alignments;
import runtime.Composer;
import runtime.ComposeNodeHelper;
import runtime.CompositionContext;
import app.effects.PaddingModifiers;
import app.effects.LayoutResult;
import app.effects.LayoutPolicies;
import app.effects.ArrangementSpec;
import app.effects.BoxMeasureKt;
import layouts.BoxScope;
import app.effects.ColumnKt;
import app.effects.ColumnMeasurePolicy;
import layouts.FillModifier;
import app.effects.SizeModifiers;
import measure.MeasurePolicy;
import app.ellalix.support.ComposeSupportKt;
import app.ellalix.support.TextComposables;
import drawing.ClickableHelper;
import app.font.AppColors;
import app.font.AppColors2;
import app.ellalix.tasks.ExternalLinkOpener;
import resources.StringResources;
import app.screens.ScreenHelpers;
import app.ellalix.util.AppHelpers;
import app.ellalix.util.ModifierSizing;
import app.ellalix.util.ShapeProvider;
import app.ellalix.util.Dimens;
import text.TextStyleSpec;
import text.TextLayoutInfo;
import metrics.SlotDescriptor;
import events.UiEvent;
import painters.AodFlags;
import library.version.NativeCanvas;
import coroutines.BooleanHashing;
import helpers.NodeHelpers;
import com.google.android.gms.internal.play_billing.A0_2;
import java.util.ArrayList;
import java.util.TreeMap;

public final class StatusIconsContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the info list and any other value gives the chart
     * layout.
     */
    public final int mode;
    /**
     * In mode 0 all seven Object fields are cast to ExternalLinkOpener. In any other mode
     * primaryColor must be a TreeMap and label a String. secondaryColor must be a SlotDescriptor,
     * accentColor a TextLayoutInfo, valueColor and textStyle TextStyleSpec, and tertiaryColor an
     * Integer. The last five are cast only when the chart is drawn, and a value of another type
     * makes its cast throw ClassCastException.
     */
    public final Object primaryColor;
    public final Object label;
    public final Object secondaryColor;
    public final Object accentColor;
    public final Object valueColor;
    public final Object tertiaryColor;
    public final Object textStyle;

    public StatusIconsContent(Object primaryColor, Object label, Object secondaryColor, Object accentColor, Object valueColor, Object tertiaryColor, Object textStyle, int mode) {
        this.mode = mode;
        this.primaryColor = primaryColor;
        this.label = label;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.valueColor = valueColor;
        this.tertiaryColor = tertiaryColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Locals mirror the fields; the type each one holds depends on mode, as set out on the
        // fields, so the names do not describe their use in every branch.
        Object tertiary = this.tertiaryColor;
        Object accent = this.accentColor;
        Object secondary = this.secondaryColor;
        Object value = this.valueColor;
        Object style = this.textStyle;
        Object labelValue = this.label;
        Object primary = this.primaryColor;
        Modifier modifier = Modifier.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips the whole column when the masked flags equal 2 and the composer allows
                // skipping. For example, changedArg 2 skips, while 3 or 0 runs the body because 3
                // & 11 = 3 and 0 & 11 = 0.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column's modifier and layout policy are computed before the node starts,
                    // because the property setters below need them.
                    Modifier2 paddingVariant1$default = PaddingModifiers.paddingAt(modifier, 16, 6);
                    LayoutResult columnMeasurePolicy = LayoutPolicies.layoutPolicy(ArrangementSpec.startArrangement, Alignments.columnAlignment, composer, 0);
                    // The key hash and composition context are read from the composer before
                    // startNode and then written into the new or reused node.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContextL = composer.currentCompositionContext();
                    Modifier2 resolvedModifier = ComposeSupportKt.rememberResolvedModifier(composer, paddingVariant1$default);
                    nodes.ComposeNodeFactory.INSTANCE.getClass();
                    nodes.ComposeCallback composeCallback = nodes.ComposeNodeSetters.createNode;
                    composer.startNode();
                    // When inserting, a node is created from the createNode callback; otherwise
                    // the node already in this slot is reused and the setters below only update
                    // it.
                    if (composer.inserting) {
                        composer.createNode(composeCallback);
                    } else {
                        composer.useNode();
                    }
                    // Properties are set only once the node exists: measure policy, composition
                    // context, key hash, the providable update, then the resolved modifier.
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setCompositionContext, composer, compositionContextL);
                    ComposeNodeHelper.applyCompositeKeyHash(composer, compositeKeyHash, nodes.ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelper.applyUpdate(composer, nodes.ComposeNodeSetters.setProvidableUnit);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setModifier, composer, resolvedModifier);
                    // The icon is built only while AppHelpers.thirdIconCache is null, so later
                    // compositions reuse the stored ImageVector instead of rebuilding the path.
                    if (AppHelpers.thirdIconCache == null) {
                        // A vector builder labelled Outlined.Star whose four size arguments are
                        // all 24.
                        vectors.ImageVectorBuilder imageVectorBuilder = new vectors.ImageVectorBuilder("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = vectors.ImageVectorDefaults.defaultTint;
                        long brushColor = graphics.Color3.defaultColor;
                        graphics.SolidBrush solidBrush = new graphics.SolidBrush(brushColor);
                        // NativeCanvas collects path commands in its nodes list; the absolute and
                        // relative moves below are only recorded, not drawn, until that list is
                        // added to the builder.
                        NativeCanvas jobInfo = new NativeCanvas(12);
                        jobInfo.moveTo(12.0f, 17.27f);
                        jobInfo.lineTo(18.18f, 21.0f);
                        jobInfo.relativeLineTo(-1.64f, -7.03f);
                        jobInfo.lineTo(22.0f, 9.24f);
                        jobInfo.relativeLineTo(-7.19f, -0.61f);
                        jobInfo.lineTo(12.0f, 2.0f);
                        jobInfo.lineTo(9.19f, 8.63f);
                        jobInfo.lineTo(2.0f, 9.24f);
                        jobInfo.relativeLineTo(5.46f, 4.73f);
                        jobInfo.lineTo(5.82f, 21.0f);
                        jobInfo.lineTo(12.0f, 17.27f);
                        jobInfo.close();
                        // The recorded nodes become one path filled with a solid brush of
                        // Color3.defaultColor.
                        vectors.ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) jobInfo.nodes, solidBrush);
                        AppHelpers.thirdIconCache = imageVectorBuilder.build();
                    }
                    // First item: the cached icon, two string resources, the yellow accent, and
                    // primaryColor as its click handler, which must be an ExternalLinkOpener in
                    // this mode.
                    ScreenHelpers.InfoItem(null, AppHelpers.thirdIconCache, StringResources.stringResource(2131689951, composer), StringResources.stringResource(2131689908, composer), AppColors2.colorYellow, (ExternalLinkOpener) primary, composer, 24576);
                    // Divider between items: a FilledBox tinted with the divider color at 6%
                    // alpha. The same call follows every item except the last one.
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // This icon comes from ModifierSizing.getSecondIcon, with no cache check in
                    // this method.
                    vectors.ImageVector imageVectorSecondIcon = ModifierSizing.getSecondIcon();
                    String stringResource = StringResources.stringResource(2131689740, composer);
                    String stringResource2 = StringResources.stringResource(2131689687, composer);
                    // mintColor is kept in a local because the item built from the play-arrow
                    // vector reuses it further down.
                    long mintColor = AppColors2.colorMint;
                    ScreenHelpers.InfoItem(null, imageVectorSecondIcon, stringResource, stringResource2, mintColor, (ExternalLinkOpener) labelValue, composer, 24576);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // The email icon is read into a local first, so the branch below can both fill
                    // the static cache and hand the fresh value straight to the item.
                    vectors.ImageVector imageVectorEmailIcon = ModifierSizing.emailIconCache;
                    if (imageVectorEmailIcon == null) {
                        vectors.ImageVectorBuilder imageVectorBuilder2 = new vectors.ImageVectorBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = vectors.ImageVectorDefaults.defaultTint;
                        long brushColor = graphics.Color3.defaultColor;
                        graphics.SolidBrush solidBrush2 = new graphics.SolidBrush(brushColor);
                        NativeCanvas jobInfo2 = new NativeCanvas(12);
                        jobInfo2.moveTo(22.0f, 6.0f);
                        jobInfo2.relativeCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        jobInfo2.lineTo(4.0f, 4.0f);
                        jobInfo2.relativeCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        jobInfo2.relativeHorizontalTo(12.0f);
                        jobInfo2.relativeCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        jobInfo2.relativeVerticalTo(16.0f);
                        jobInfo2.relativeCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        jobInfo2.lineTo(22.0f, 6.0f);
                        jobInfo2.close();
                        jobInfo2.moveTo(20.0f, 6.0f);
                        jobInfo2.relativeLineTo(-8.0f, 5.0f);
                        jobInfo2.relativeLineTo(-8.0f, -5.0f);
                        jobInfo2.relativeVerticalTo(16.0f);
                        jobInfo2.close();
                        jobInfo2.moveTo(20.0f, 18.0f);
                        jobInfo2.lineTo(4.0f, 18.0f);
                        jobInfo2.lineTo(4.0f, 8.0f);
                        jobInfo2.relativeLineTo(8.0f, 5.0f);
                        jobInfo2.relativeLineTo(8.0f, -5.0f);
                        jobInfo2.relativeHorizontalTo(10.0f);
                        jobInfo2.close();
                        vectors.ImageVectorBuilder.addPath$default(imageVectorBuilder2, (ArrayList) jobInfo2.nodes, solidBrush2);
                        imageVectorEmailIcon = imageVectorBuilder2.build();
                        // Stored back so the next composition skips the build.
                        ModifierSizing.emailIconCache = imageVectorEmailIcon;
                    }
                    String stringResource3 = StringResources.stringResource(2131689956, composer);
                    long blueColor = AppColors2.colorBlue;
                    // This item has no subtitle, so an empty string is passed; blueColor is kept
                    // for reuse by a later item.
                    ScreenHelpers.InfoItem(null, imageVectorEmailIcon, stringResource3, "", blueColor, (ExternalLinkOpener) secondary, composer, 27648);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // Unlike InfoItem, IconInfoItem takes a painter loaded through
                    // AodFlags.painterResource instead of an ImageVector. Its color is built by
                    // Color2.colorOf from a constant.
                    ScreenHelpers.IconInfoItem(AodFlags.painterResource(2131165405, 0, composer), StringResources.stringResource(2131689685, composer), StringResources.stringResource(2131689686, composer), graphics.Color2.colorOf(4292886779L), (ExternalLinkOpener) accent, composer, 3080);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // Same build-once cache pattern, using ShapeProvider.playArrowIconCache.
                    vectors.ImageVector imageVectorPlayArrowIcon = ShapeProvider.playArrowIconCache;
                    if (imageVectorPlayArrowIcon == null) {
                        vectors.ImageVectorBuilder imageVectorBuilder3 = new vectors.ImageVectorBuilder("Outlined.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = vectors.ImageVectorDefaults.defaultTint;
                        long brushColor = graphics.Color3.defaultColor;
                        graphics.SolidBrush solidBrush3 = new graphics.SolidBrush(brushColor);
                        // Here the path nodes are listed directly as MoveTo, LineTo,
                        // HorizontalLineTo, VerticalLineTo and RelativeCurve objects instead of
                        // being recorded through NativeCanvas. The list ends with Close.INSTANCE.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new vectors.MoveTo(10.0f, 8.64f));
                        arrayList.add(new vectors.LineTo(15.27f, 12.0f));
                        arrayList.add(new vectors.LineTo(10.0f, 15.36f));
                        arrayList.add(new vectors.HorizontalLineTo(8.64f));
                        arrayList.add(new vectors.MoveTo(8.0f, 5.0f));
                        arrayList.add(new vectors.VerticalLineTo(14.0f));
                        arrayList.add(new vectors.RelativeCurve(11.0f, -7.0f));
                        arrayList.add(new vectors.LineTo(8.0f, 5.0f));
                        arrayList.add(vectors.Close.INSTANCE);
                        vectors.ImageVectorBuilder.addPath$default(imageVectorBuilder3, arrayList, solidBrush3);
                        imageVectorPlayArrowIcon = imageVectorBuilder3.build();
                        ShapeProvider.playArrowIconCache = imageVectorPlayArrowIcon;
                    }
                    // Reuses mintColor and takes valueColor as its click handler.
                    ScreenHelpers.InfoItem(null, imageVectorPlayArrowIcon, StringResources.stringResource(2131689612, composer), StringResources.stringResource(2131689615, composer), mintColor, (ExternalLinkOpener) value, composer, 24576);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // Second painter-based item, with an empty subtitle, the reused blueColor, and
                    // tertiaryColor as its handler.
                    ScreenHelpers.IconInfoItem(AodFlags.painterResource(2131165314, 0, composer), StringResources.stringResource(2131689610, composer), "", blueColor, (ExternalLinkOpener) tertiary, composer, 3464);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // Same cache pattern with Dimens.warningIconCache; here, as with the first
                    // icon, the value passed on is read back from the static field.
                    if (Dimens.warningIconCache == null) {
                        vectors.ImageVectorBuilder imageVectorBuilder4 = new vectors.ImageVectorBuilder("Outlined.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = vectors.ImageVectorDefaults.defaultTint;
                        long brushColor = graphics.Color3.defaultColor;
                        graphics.SolidBrush solidBrush4 = new graphics.SolidBrush(brushColor);
                        NativeCanvas jobInfo3 = new NativeCanvas(12);
                        jobInfo3.moveTo(1.0f, 21.0f);
                        jobInfo3.relativeVerticalTo(22.0f);
                        jobInfo3.lineTo(12.0f, 2.0f);
                        jobInfo3.lineTo(1.0f, 21.0f);
                        jobInfo3.close();
                        jobInfo3.moveTo(13.0f, 18.0f);
                        jobInfo3.relativeVerticalTo(-2.0f);
                        jobInfo3.relativeHorizontalTo(-2.0f);
                        jobInfo3.relativeVerticalTo(2.0f);
                        jobInfo3.relativeHorizontalTo(2.0f);
                        jobInfo3.close();
                        jobInfo3.moveTo(13.0f, 14.0f);
                        jobInfo3.relativeVerticalTo(-2.0f);
                        jobInfo3.relativeHorizontalTo(-4.0f);
                        jobInfo3.relativeVerticalTo(2.0f);
                        jobInfo3.relativeHorizontalTo(4.0f);
                        jobInfo3.close();
                        vectors.ImageVectorBuilder.addPath$default(imageVectorBuilder4, (ArrayList) jobInfo3.nodes, solidBrush4);
                        Dimens.warningIconCache = imageVectorBuilder4.build();
                    }
                    // textStyle is the click handler here, so in this mode it too must be an
                    // ExternalLinkOpener.
                    ScreenHelpers.InfoItem(null, Dimens.warningIconCache, StringResources.stringResource(2131689917, composer), "", graphics.Color2.colorOf(4294944550L), (ExternalLinkOpener) style, composer, 27648);
                    ComposeSupportKt.FilledBox(null, 0.0f, graphics.Color3.withAlpha(0.06f, AppColors2.getDividerColor()), composer, 0, 3);
                    // The last item's text comes from a format resource filled with the string
                    // "92.0" and is drawn at 60% text alpha. Its handler is a new UiEvent(14)
                    // rather than a constructor field, and no divider follows it.
                    ScreenHelpers.InfoItem(null, AppHelpers.getInfoIcon(), StringResources.stringResourceFormat(2131690039, new Object[]{"92.0"}, composer), "", graphics.Color3.withAlpha(0.6f, AppColors2.getTextColor()), new UiEvent(14), composer, 199680);
                    // Closes the column node opened by startNode, making every item and divider
                    // above its child.
                    composer.endGroup(true);
                }
                return unit;
            default:
                // Chart layout: the same skip test, then an outer column padded by 16 that holds a
                // title, a chart box, a scale row, a spacer and a footer.
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier2 paddingVariant1 = PaddingModifiers.padding(modifier, 16);
                    LayoutResult columnMeasurePolicy2 = LayoutPolicies.layoutPolicy(ArrangementSpec.startArrangement, Alignments.columnAlignment, composer2, 0);
                    int iHashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContextL2 = composer2.currentCompositionContext();
                    Modifier2 resolvedModifier2 = ComposeSupportKt.rememberResolvedModifier(composer2, paddingVariant1);
                    nodes.ComposeNodeFactory.INSTANCE.getClass();
                    // This createNode callback is fetched once and reused for the outer column and
                    // both nested nodes below.
                    nodes.ComposeCallback composeCallback2 = nodes.ComposeNodeSetters.createNode;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeCallback2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy2);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setCompositionContext, composer2, compositionContextL2);
                    ComposeNodeHelper.applyCompositeKeyHash(composer2, Integer.valueOf(iHashCode), nodes.ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelper.applyUpdate(composer2, nodes.ComposeNodeSetters.setProvidableUnit);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setModifier, composer2, resolvedModifier2);
                    // Section title from a string resource, drawn in the text color with
                    // titleTextStyle.
                    String sectionTitle = StringResources.stringResource(2131689580, composer2);
                    TextStyleSpec defaultStyle = AppColors.defaultTextStyle;
                    TextStyleSpec titleStyle = AppColors.titleTextStyle(A0_2.z(15));
                    TextComposables.Text(sectionTitle, null, AppColors2.getTextColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                    // Chart area; falls back to a caption when there are fewer than two entries
                    Modifier2 chartModifier = SizeModifiers.widthIn(BooleanHashing.weightModifier(modifier, 14, composer2, modifier, 1.0f), 150);
                    MeasurePolicy boxPolicy = BoxMeasureKt.boxMeasurePolicy(Alignments.boxAlignment, false);
                    // Same node sequence as the outer column; this box nests inside it because the
                    // outer group is still open.
                    int iHashCode1 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContextL4 = composer2.currentCompositionContext();
                    Modifier2 resolvedModifier4 = ComposeSupportKt.rememberResolvedModifier(composer2, chartModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeCallback2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setMeasurePolicy, composer2, boxPolicy);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setCompositionContext, composer2, compositionContextL4);
                    // NodeHelpers.applyKeyAndUpdate writes the key hash and the providable update
                    // in one call, where the outer column used two separate calls.
                    NodeHelpers.applyKeyAndUpdate(iHashCode1, composer2, nodes.ComposeNodeSetters.setCompositeKeyHash, composer2, nodes.ComposeNodeSetters.setProvidableUnit);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setModifier, composer2, resolvedModifier4);
                    BoxScope boxScope = BoxScope.INSTANCE;
                    // primaryColor must be a TreeMap in this mode; its size picks the branch.
                    TreeMap map = (TreeMap) primary;
                    // Example: a map with 0 or 1 entries shows the caption, while 2 or more
                    // entries draw the chart.
                    if (map.size() < 2) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching between caption and chart replaces the group's content instead
                        // of matching it against the other branch's slots.
                        composer2.startReplaceGroup(1146979644);
                        TextStyleSpec captionStyle = AppColors.captionTextStyle(A0_2.y(11.5));
                        long captionColor = graphics.Color3.withAlpha(0.45f, AppColors2.getTextColor());
                        Modifier2 alignedModifier = boxScope.align(modifier, Alignments.textAlignment);
                        // label is shown as the caption at 45% text alpha, placed in the box by
                        // boxScope.align with Alignments.textAlignment.
                        TextComposables.Text((String) labelValue, alignedModifier, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131064);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1147356108);
                        FillModifier fillSpec = SizeModifiers.fillSpec;
                        // These five casts run only on the chart path, so a wrongly typed field
                        // surfaces only once the map holds two or more entries.
                        TextStyleSpec chartStyle = (TextStyleSpec) style;
                        TextStyleSpec valueStyle = (TextStyleSpec) value;
                        SlotDescriptor slotDescriptor = (SlotDescriptor) secondary;
                        TextLayoutInfo layoutInfo = (TextLayoutInfo) accent;
                        Integer tertiaryValue = (Integer) tertiary;
                        // PercentChartContent receives the map and the other five values and is
                        // drawn on a canvas sized by SizeModifiers.fillSpec.
                        ClickableHelper.drawCanvas(fillSpec, new PercentChartContent(map, slotDescriptor, layoutInfo, valueStyle, tertiaryValue, chartStyle), composer2, 6);
                        composer2.endGroup(false);
                    }
                    // Closes the chart box node. Throughout this class endGroup(true) pairs with
                    // startNode, and endGroup(false) pairs with startReplaceGroup.
                    composer2.endGroup(true);
                    // The scale row repeats the node sequence, using a modifier from
                    // BooleanHashing.weightModifier and a policy built from rowArrangement and
                    // scaleRowAlignment.
                    Modifier2 modifierWeightModifier = BooleanHashing.weightModifier(modifier, 6, composer2, modifier, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(ArrangementSpec.rowArrangement, Alignments.scaleRowAlignment, composer2, 6);
                    int iHashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionContext compositionContextL3 = composer2.currentCompositionContext();
                    Modifier2 resolvedModifier3 = ComposeSupportKt.rememberResolvedModifier(composer2, modifierWeightModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeCallback2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setMeasurePolicy, composer2, columnMeasurePolicy3);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setCompositionContext, composer2, compositionContextL3);
                    NodeHelpers.applyKeyAndUpdate(iHashCode2, composer2, nodes.ComposeNodeSetters.setCompositeKeyHash, composer2, nodes.ComposeNodeSetters.setProvidableUnit);
                    ComposeNodeHelper.setNodeProperty(nodes.ComposeNodeSetters.setModifier, composer2, resolvedModifier3);
                    TextStyleSpec scaleStyle = AppColors.spacedTextStyle(A0_2.z(9), A0_2.y(0.4));
                    // The labels 0% and 100% are fixed strings at 45% text alpha in the spaced
                    // style; they do not depend on the map.
                    TextComposables.Text("0%", null, graphics.Color3.withAlpha(0.45f, AppColors2.getTextColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleStyle, composer2, 6, 0, 131066);
                    TextStyleSpec scaleStyle2 = AppColors.spacedTextStyle(A0_2.z(9), A0_2.y(0.4));
                    TextComposables.Text("100%", null, graphics.Color3.withAlpha(0.45f, AppColors2.getTextColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, scaleStyle2, composer2, 6, 0, 131066);
                    // Closes the scale row node.
                    composer2.endGroup(true);
                    // A spacer built from SizeModifiers.widthIn(modifier, 10) separates the row
                    // from the footer text.
                    PaddingModifiers.spacer(composer2, SizeModifiers.widthIn(modifier, 10));
                    String footerText = StringResources.stringResource(2131689581, composer2);
                    TextStyleSpec footerStyle = AppColors.captionTextStyle(A0_2.y(11.5));
                    TextComposables.Text(footerText, null, graphics.Color3.withAlpha(0.45f, AppColors2.getTextColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer2, 0, 0, 131066);
                    // Closes the outer column node opened at the start of this branch.
                    composer2.endGroup(true);
                }
                return unit;
        }
    }
}

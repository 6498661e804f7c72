package app.theme;

import c0.Typography;

import f1.TextStyle;

import ellalix.util.N_2;

import j1.FontFamily;
import j1.FontWeight;
import j1.n_2;

import java.util.List;

import t7.o_2;

/**
 * This class has only static constants and no instance members, so callers reach the tables
 * through its fields.
 */
public abstract class FontCatalog {
    public static final j1.FontFamily defaultIcon;
    public static final j1.FontFamily previewBackground;
    public static final c0.Typography defaultTextStyle;
    public static final List< FontInfo > textLayouts;

    public static final List< FontEntry > fonts;

    static {
        var normalWeight = FontWeight.e;
        defaultTextStyle = new c0.Typography(
            new f1.TextStyle(
            0L, N_2.t(16),
            normalWeight, n_2.a, N_2.s(0.5),
            null, 0, N_2.t(24), null, 16645977
            ),
            32255);
        // This must be assigned before fonts and textLayouts are built, because both lists read it
        // as the Solway family. It is the only family built with FontWeight.h and 12 instead of
        // null and 14.
        defaultIcon = i.a_2.c(
            N_2.d(2131230742, FontWeight.h, 12));

        // Shared between the font list and the layout list
        var robotoPaint = i.a_2.c(
            N_2.d(2131230735, null, 14));
        // This uses resource 2131230734, the same one every FontEntry receives as its second
        // family and the one behind Product Sans.
        previewBackground = i.a_2.c(
            N_2.d(2131230734, null, 14));
        // Only the first family, the 0/1 flag, the two sizes and the name differ between entries.
        // Most entries use 17 and 11. Nosifer, Ethnocentric, Fedra Mono, DS Digital, Sixties and
        // Neuropol use other values.
        fonts = o_2.Q(
            new FontEntry[]{
                new FontEntry(i.a_2.c(N_2.d(2131230732, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Newwork Heavy"),
                new FontEntry(robotoPaint, i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(17), N_2.t(11), "Roboto Paint"),
                new FontEntry(i.a_2.c(N_2.d(2131230730, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Monton"),
                new FontEntry(i.a_2.c(N_2.d(2131230724, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(17), N_2.t(11), "Hi Black"),
                new FontEntry(i.a_2.c(N_2.d(2131230743, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Squid"),
                new FontEntry(i.a_2.c(N_2.d(2131230733, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(16), N_2.t(10), "Nosifer"),
                new FontEntry(i.a_2.c(N_2.d(2131230720, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Audiowide"),
                new FontEntry(defaultIcon, i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Solway"),
                new FontEntry(i.a_2.c(N_2.d(2131230740, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0,
                    N_2.t(17), N_2.t(11), "SF Distance"),
                new FontEntry(i.a_2.c(N_2.d(2131230727, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(17), N_2.t(11), "Karnivod"),
                new FontEntry(i.a_2.c(N_2.d(2131230722, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(16), N_2.t(11), "Ethnocentric"),
                new FontEntry(i.a_2.c(N_2.d(2131230726, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(17), N_2.t(11), "Just Sans Outline"),
                new FontEntry(i.a_2.c(N_2.d(2131230723, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(16), N_2.t(11), "Fedra Mono"),
                new FontEntry(i.a_2.c(N_2.d(2131230744, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Strenuous"),
                new FontEntry(i.a_2.c(N_2.d(2131230734, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Product Sans"),
                new FontEntry(i.a_2.c(N_2.d(2131230721, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(19), N_2.t(11), "DS Digital"),
                new FontEntry(i.a_2.c(N_2.d(2131230745, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(17), N_2.t(11), "Superdream"),
                new FontEntry(i.a_2.c(N_2.d(2131230741, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(18), N_2.t(11), "Sixties"),
                new FontEntry(i.a_2.c(N_2.d(2131230736, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Semibold Rails"),
                new FontEntry(i.a_2.c(N_2.d(2131230729, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Manbow"),
                new FontEntry(i.a_2.c(N_2.d(2131230728, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(17), N_2.t(11), "Library"),
                new FontEntry(i.a_2.c(N_2.d(2131230731, null, 14)), i.a_2.c(N_2.d(2131230734, null, 14)), 1, N_2.t(15), N_2.t(10), "Neuropol")
            });
        // textLayouts holds 23 entries and fonts holds 22. The entry built from 2131230725 at
        // index 5 has no match in fonts. From index 5 on, the same index names different fonts in
        // the two lists: fonts[5] is Nosifer, while textLayouts[6] is Nosifer. Look entries up by
        // font, not by shared position.
        textLayouts = o_2.Q(
            new FontInfo[]{
                new FontInfo(i.a_2.c(N_2.d(2131230732, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(robotoPaint, 1, N_2.t(60), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230730, null, 14)), 0, N_2.t(65), N_2.t(34), N_2.t(12)),
                new FontInfo(i.a_2.c(N_2.d(2131230724, null, 14)), 1, N_2.t(68), N_2.t(30), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230743, null, 14)), 0, N_2.t(63), N_2.t(28), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230725, null, 14)), 0, N_2.t(52), N_2.t(24), N_2.t(11)),
                new FontInfo(i.a_2.c(N_2.d(2131230733, null, 14)), 1, N_2.t(55), N_2.t(24), N_2.t(11)),
                new FontInfo(i.a_2.c(N_2.d(2131230720, null, 14)), 0, N_2.t(58), N_2.t(28), N_2.t(13)),
                new FontInfo(defaultIcon, 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230740, null, 14)), 0, N_2.t(68), N_2.t(32), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230727, null, 14)), 1, N_2.t(70), N_2.t(32), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230722, null, 14)), 1, N_2.t(62), N_2.t(30), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230726, null, 14)), 1, N_2.t(66), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230723, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230744, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230734, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230721, null, 14)), 1, N_2.t(78), N_2.t(34), N_2.t(16)),
                new FontInfo(i.a_2.c(N_2.d(2131230745, null, 14)), 1, N_2.t(68), N_2.t(32), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230741, null, 14)), 0, N_2.t(78), N_2.t(38), N_2.t(17)),
                new FontInfo(i.a_2.c(N_2.d(2131230736, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230729, null, 14)), 0, N_2.t(62), N_2.t(31), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230728, null, 14)), 0, N_2.t(68), N_2.t(34), N_2.t(13)),
                new FontInfo(i.a_2.c(N_2.d(2131230731, null, 14)), 1, N_2.t(52), N_2.t(24), N_2.t(11))
            });
    }
}

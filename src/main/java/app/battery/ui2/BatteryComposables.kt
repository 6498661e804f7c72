/*
 * Turns the view model's battery info and UI settings into a BatteryState and renders it in
 * several indicator styles, each a drawing callback followed by a status section. Each of the
 * seven functions taking changed and defaultsChanged builds a dirty bit set from them. It runs its
 * body only when that set or composer.B() requires it, and afterwards hands composer.s() a restart
 * object holding its arguments. Inside a body the order is fixed: createBatteryState, then
 * animateLevel (plus animateAlpha or a phase value where used), then the layout setup calls, then
 * a drawing callback that is rebuilt only when its inputs are flagged. BatteryCardLarge and
 * BatteryIndicatorSmall only forward to BatteryWaveAnimated with different wave counts and
 * amplitudes. resolveColor and drawWave take all their inputs as parameters.
 */
package app.battery.ui2

import com.brasatix.ellalix.viewmodel.HomeViewModel
import prefs.HomeUiState
import theme.CustomizeColors

/**
 * The only stored value is styleLocal; every function receives everything else through its
 * parameters.
 */
object BatteryComposables {

    // Local that can override the selected indicator style index.
    @JvmField
    val styleLocal = g0.L_2(Y2.M_2(20))

    /**
     * Reads uiState and batteryInfo from the view model through g0.A_2.m and combines them into
     * one BatteryState, and every style function calls it first. The composer.Z call at the start
     * and composer.p(false) at the end bracket the body, so any added reads belong between them.
     */
    @JvmStatic
    fun createBatteryState(
        viewModel: HomeViewModel,
        composer: g0.s_2
    ): BatteryState {
        composer.Z(-1473327492)
        val uiStateProvider = g0.A_2.m(viewModel.uiState, composer)
        val batteryInfoProvider = g0.A_2.m(viewModel.batteryInfo, composer)

        val batteryInfo = batteryInfoProvider.value
        // A null batteryInfo or null level falls back to 78f. The value goes to d0.k0_2.p with 0f
        // and 100f, and the result is the level used by every threshold below.
        val currentLevel = d0.k0_2.p(
            batteryInfo?.level ?: 78f,
            0f,
            100f
        )

        // A non-null value from composer.j(styleLocal) takes precedence, and only null falls back
        // to the saved selectedStyle. The result indexes palette directly, so it must lie within
        // the palette's bounds.
        val selectedStyleIndex = composer.j(styleLocal) ?: uiStateProvider.value.selectedStyle

        // The low-battery color wins only when both conditions hold: level 20 or below and
        // lowBatteryAlert on. Example: level 20 with the alert on gives lowBatteryColor, while
        // level 21, or level 5 with the alert off, gives palette[selectedStyleIndex].a.
        val indicatorColor =
            if (currentLevel <= 20f && uiStateProvider.value.lowBatteryAlert)
                CustomizeColors.lowBatteryColor
            else
                CustomizeColors.palette[selectedStyleIndex].a

        // With followStyleColor off, customColorIndex picks the palette entry and the low-battery
        // rule no longer affects finalColor. indicatorColor is still passed to BatteryState as a
        // separate argument.
        val finalColor = if (uiStateProvider.value.followStyleColor) indicatorColor
        else (CustomizeColors.palette[uiStateProvider.value.customColorIndex].a)

        val batteryState = BatteryState(
            currentLevel,
            batteryInfoProvider.value?.status.equals(
                "Charging",
                ignoreCase = true
            ),
            indicatorColor,
            finalColor,
            uiStateProvider.value.realTime
        )

        composer.p(false)
        return batteryState
    }

    /**
     * An entry in colorOverrides keyed by the adjusted index wins; otherwise getColor is asked
     * with the raw styleIndex. The key and the fallback use different indices, so an override
     * stored under the raw styleIndex is found only when adjustColorIndex returns that index
     * unchanged.
     */
    @JvmStatic
    fun resolveColor(settings: HomeUiState, styleIndex: Int): Int? {
        val colorVariant = settings.colorVariant
        val category = adjustColorIndex(
            styleIndex,
            colorVariant
        )

        return settings.colorOverrides[category] ?: getColor(
            styleIndex,
            colorVariant
        )
    }

    /**
     * Returns the value read through d() from a holder built once from 0f. AlphaEffect, given
     * isCharging and that holder, is passed to g0.A_2.f with isCharging as the last argument.
     */
    @JvmStatic
    fun animateAlpha(
        changed: Int,
        composer: g0.s_2,
        isCharging: Boolean
    ): Float {

        composer.Z(1413012562)

        composer.Z(-311781450)
        var remembered = composer.M()
        // A new holder is built and handed to composer.k0 only when composer.M() returns the
        // g0.n_2.a marker; otherwise the object composer.M() returned is used as it is.
        if (remembered === g0.n_2.a) {
            remembered = u.d_2.a(0f)
            composer.k0(remembered)
        }
        val alphaAnim = remembered as u.c_2
        composer.p(false)

        g0.A_2.f(
            AlphaEffect(isCharging, alphaAnim, null),
            composer,
            isCharging
        )

        val value = (alphaAnim.d() as Number).toFloat()

        composer.p(false)
        return value
    }

    /**
     * The first argument to u.d_2.p is 0 while charging and 1100 otherwise, so the two states
     * differ only in that number. The label indicatorLevel and the final 20 are fixed, and only
     * bits 1–3 of changed (mask 0xe) are kept before 0xc00 is added.
     */
    @JvmStatic
    fun animateLevel(
        level: Float,
        isCharging: Boolean,
        composer: g0.s_2,
        changed: Int
    ): Float {

        composer.Z(1410818945)

        val animateFloatAsState = u.g_2.b(
            level,
            u.d_2.p(if (isCharging) 0 else 1100, 6, null),
            "indicatorLevel",
            composer,
            (changed and 0xe) or 0xc00,
            20
        )

        val progress = (animateFloatAsState.value as Number).toFloat()

        composer.p(false)
        return progress
    }

    // Fills the rect up to the given percentage with a sine-wave topped gradient, clipped to the path.
    @JvmStatic
    fun drawWave(
        drawScope: D0.e_2,
        path: B0.j_2,
        rect: A0.c_2,
        amplitude: Float,
        phase: Float,
        color: Long
    ) {
        // Top comes from rect.b and bottom from rect.d, while the loop below uses rect.a and
        // rect.c as the left and right edges.
        val top = rect.b
        val bottom = rect.d

        val height = bottom - top
        // amplitude is a fill percentage, not a wave height. With top 0, bottom 200 and amplitude
        // 75, waterY = 200 - 150 = 50. A value of 0 puts the line at the bottom and 100 at the
        // top, and values outside 0–100 are not limited here.
        val waterY = bottom - height * amplitude / 100f
        // The wave swings 2.2 percent of the rect's height on either side of waterY, for example
        // 4.4 for a height of 200, whatever the amplitude.
        val waveHeight = height * 0.022f

        val wavePath = B0.m_2.a()

        // The point sequence starts at the bottom-left corner and goes up to the water line.
        // Together with the closing steps below, it outlines everything under the wave.
        wavePath.g(rect.a, bottom)
        wavePath.f(rect.a, waterY)

        // Samples are taken every 3 units from left to right. When the width is not a multiple of
        // 3, the last sample falls short of rect.c and the segment to the bottom-right corner
        // covers the rest.
        var x = rect.a
        while (x <= rect.c) {
            // The angle is (4·fraction + 2·phase)·π, where fraction runs from 0 to 1 across the
            // width, giving two full sine periods across the rect. Phase 0.5 flips the wave by
            // half a period, and phase 1 returns it to the start. Example: at the middle with
            // phase 0 the angle is 2π and y equals waterY. A zero-width rect makes the fraction
            // 0/0, so y is NaN.
            val y =
                Math.sin((((x - rect.a) / (rect.c - rect.a) * 2f + phase) * 2f).toDouble() * Math.PI)
                    .toFloat() * waveHeight + waterY

            wavePath.f(x, y)
            x += 3f
        }

        // Drops to the bottom-right corner before wavePath.d(), so the shape spans the full width.
        wavePath.f(rect.c, bottom)
        wavePath.d()

        val drawContext = drawScope.G()
        val previousSize = drawContext.l()
        // previousSize is read from drawContext.l() before drawContext.j().k() is called. The
        // finally block hands previousSize back to s3.s_2.h, so that call runs even if clipping or
        // drawing throws.
        drawContext.j().k()
        try {
            (drawContext.a as w6.c_2).i(
                path
            )

            // There are two stops: color itself and B0.w_2.b(0.72f, color). Y5.e_2.w gets waterY
            // and bottom as its ends, so the gradient runs from the water line down rather than
            // over the whole rect.
            val colors = arrayOf(
                B0.w_2(color),
                B0.w_2(B0.w_2.b(0.72f, color))
            )
            D0.e_2.C0(
                drawScope,
                wavePath,
                Y5.e_2.w(M7.p_2.i0(colors), waterY, bottom, 8),
                0.0f,
                null,
                60
            )
        } finally {
            s3.s_2.h(drawContext, previousSize)
        }
    }

    /**
     * Returns the same object as styleLocal, which createBatteryState reads.
     */
    @JvmStatic
    fun getStyleLocal(): g0.L_2 {
        return this.styleLocal
    }

    /**
     * Full-size style: a box whose drawing is an AlphaCallback (variant 1) over state, animated
     * level and alpha, followed by d0.k0_2.a with the battery info. The dirty bits use a three-bit
     * slot per parameter: modifier 2–8, viewModel 16–64, charging 128–512, duration 1024–4096. A
     * slot left at zero in changed is filled from the composer.f, g or e result, for example 4 or
     * 2 for modifier and 32 or 16 for viewModel. Bits 4 and 8 of defaultsChanged fill the charging
     * and duration slots with 384 and 3072 without asking the composer.
     */
    @JvmStatic
    fun BatteryLevelDetail(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(-1884747014)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        // 5851 keeps bit 0 plus, for each slot, its 2/16/128/1024 bit and its 8/64/512/4096 bit.
        // The body is skipped only when the masked value is 1170, meaning every slot has its low
        // bit alone, and composer.B() returns true. Example: changed 0 with every composer check
        // false gives dirty 1170, while composer.f(modifier) returning true gives 1172, masked to
        // 1168, so the body runs.
        if ((dirty and 5851) != 1170 || !composer.B()) {
            // Defaults are applied only inside the body, after the dirty bits were computed from
            // the values as passed. charging becomes false and duration becomes f.i_2.y(42).
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }
            val state = createBatteryState(viewModel, composer)
            // (dirty shr 3) and 112 moves the charging slot, 128–512, down to 16–64.
            val valueAnimateLevel = animateLevel(state.level, charging, composer, (dirty shr 3) and 112)
            val shifted = dirty shr 6
            val alpha = animateAlpha(shifted and 14, composer, charging)
            val batteryInfoProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            // This uses the animated level, not state.level, so the switch to the fixed color
            // happens when the animation crosses 58. For example, 58.0 selects the fixed color and
            // 57.9 keeps state.color.
            val isHighLevel = valueAnimateLevel >= 58.0f
            val measurePolicy = C.r_2.d(u0.c_2.e, false)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierA = d0.d0_2.u(composer, modifier)
            val factory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierA)
            val modifierE = C.c_2.a(C.A0_2.c(u0.o_2.a, 1.0f), 1.0f)
            composer.Z(231475198)
            // The callback is rebuilt when composer.f(state), composer.c(valueAnimateLevel) or
            // composer.c(alpha) returns true, or when composer.M() returns the g0.n_2.a marker.
            // Otherwise the stored AlphaCallback is reused.
            val changed2 = composer.f(state) or composer.c(valueAnimateLevel) or composer.c(alpha)
            var changed3 = composer.M()
            if (changed2 || changed3 === g0.n_2.a) {
                changed3 = AlphaCallback(state, valueAnimateLevel, alpha, 1)
                composer.k0(changed3)
            }
            val onDraw = changed3 as Z7.c_2
            composer.p(false)
            w.y_2.a(modifierE, onDraw, composer, 6)
            val value2 = batteryInfoProvider.value
            val colorSchemeTransition = if (isHighLevel) B0.D_2.e(4279308561L) else state.color
            val dirtyShifted = dirty shl 3
            // Each parameter's bits move to the slot of its argument position. Duration's
            // 1024–4096 shift down 6 to 16–64 for the second argument. viewModel's 16–64 and
            // charging's 128–512 shift up 3 to 128–512 and 1024–4096 for the third and fourth. The
            // color argument is colorSchemeTransition, not state.color.
            d0.k0_2.a(value2, currentDuration, viewModel, charging, colorSchemeTransition, false, null, false, composer, (shifted and 112) or 512 or (dirtyShifted and 896) or (dirtyShifted and 7168), 224)
            composer.p(true)
        } else {
            composer.S()
        }
        // The restart object is set even when the body was skipped. It receives the original
        // changed and defaultsChanged with the post-default charging and duration, and 7 is this
        // function's number: each of the seven wrapper functions passes a different one.
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 7, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Column style: a drawing sized with 0.82f and weight 1.0f, driven by LevelCallback variant 2
     * with the level before state, then a spacer and ChargeStatus. It never calls animateAlpha, so
     * alpha plays no part in rebuilding its callback. Parameter slots, default handling and the
     * skip rule match BatteryLevelDetail.
     */
    @JvmStatic
    fun BatteryPercentBadge(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(554569204)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }
            val state = createBatteryState(viewModel, composer)
            val valueAnimateLevel = animateLevel(state.level, charging, composer, (dirty shr 3) and 112)
            val batteryInfoProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            val horizontalAlignment = u0.c_2.n
            val rVarN = C.w_2.a(C.i_2.c, horizontalAlignment, composer, 48)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierA = d0.d0_2.u(composer, modifier)
            val factory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, rVarN)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierA)
            val modifiers = u0.o_2.a
            val widthModifier = C.A0_2.d(modifiers, 0.82f)
            if (!(1.0f > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val rVarD = widthModifier.f(C.b0(1.0f, true))
            composer.Z(-1650074501)
            val changed2 = composer.c(valueAnimateLevel) or composer.f(state)
            var obj = composer.M()
            if (changed2 || obj === g0.n_2.a) {
                obj = LevelCallback(valueAnimateLevel, state, 2)
                composer.k0(obj)
            }
            val onDraw = obj as Z7.c_2
            composer.p(false)
            w.y_2.a(
                rVarD,
                onDraw,
                composer,
                0
            )
            // The spacer value is 6 while charging and statusSpacing otherwise, so the gap changes
            // whenever charging toggles.
            C.g0_2.d(
                composer,
                C.A0_2.e(
                    modifiers,
                    if (charging) 6 else statusSpacing
                )
            )
            val value2 = batteryInfoProvider.value
            val dirtyShifted = dirty shl 3
            // The slot remapping is the same as in BatteryLevelDetail, but state.color is passed
            // with no level-based color switch, with false as the sixth argument and 32 as the
            // last.
            ChargeStatus(value2, currentDuration, viewModel, charging, state.color, false, composer, ((dirty shr 6) and 112) or 512 or (dirtyShifted and 896) or (dirtyShifted and 7168), 32)
            composer.p(true)
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 2, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Same layout as BatteryPercentBadge except the fraction 0.62f instead of 0.82f and
     * LevelCallback variant 1; restart number 5.
     */
    @JvmStatic
    fun BatteryPercentCard(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(1415924857)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }
            val state = createBatteryState(viewModel, composer)
            val valueAnimateLevel = animateLevel(state.level, charging, composer, (dirty shr 3) and 112)

            // Despite its name this reads viewModel.batteryInfo, and its value is what
            // ChargeStatus receives.
            val uiStateProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            val horizontalAlignment = u0.c_2.n
            val rVarN = C.w_2.a(C.i_2.c, horizontalAlignment, composer, 48)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierA = d0.d0_2.u(composer, modifier)
            val factory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, rVarN)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierA)
            val modifiers = u0.o_2.a
            val widthModifier = C.A0_2.d(modifiers, 0.62f)
            if (!(1.0f > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val rVarD = widthModifier.f(C.b0(1.0f, true))
            composer.Z(-765425726)
            val changed2 = composer.c(valueAnimateLevel) or composer.f(state)
            var changed3 = composer.M()
            if (changed2 || changed3 === g0.n_2.a) {
                changed3 = LevelCallback(valueAnimateLevel, state, 1)
                composer.k0(changed3)
            }
            val onDraw = changed3 as Z7.c_2
            composer.p(false)
            w.y_2.a(rVarD, onDraw, composer, 0)
            C.g0_2.d(
                composer,
                C.A0_2.e(
                    modifiers,
                    if (charging) 6 else statusSpacing
                )
            )
            val value2 = uiStateProvider.value
            val dirtyShifted = dirty shl 3
            ChargeStatus(value2, currentDuration, viewModel, charging, state.color, false, composer, ((dirty shr 6) and 112) or 512 or (dirtyShifted and 896) or (dirtyShifted and 7168), 32)
            composer.p(true)
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 5, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Applies the defaults, then forwards to BatteryWaveAnimated with 8 waves and amplitude 0.55f;
     * restart number 8.
     */
    @JvmStatic
    fun BatteryCardLarge(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(-1464859487)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }

            // The first four slots sit at the same positions in BatteryWaveAnimated, so they pass
            // unshifted. 221248 adds 64 plus 8192|16384 and 65536|131072 for the waveCount and
            // waveAmplitude slots. Because those slots are non-zero, BatteryWaveAnimated never
            // asks the composer about them, and their values 24576 and 196608 fail its == 16384
            // and == 131072 tests.
            BatteryWaveAnimated(modifier, viewModel, charging, currentDuration, 8, 0.55f, composer, (dirty and 14) or 221248 or (dirty and 112) or (dirty and 896) or (dirty and 7168))
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 8, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Box style: a full-size drawing driven by LevelCallback variant 0, with state before the
     * level unlike the badge and card, then d0.k0_2.a with state.color. It has no alpha and no
     * spacer, and uses restart number 4.
     */
    @JvmStatic
    fun BatteryLevelIndicator(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(2098346876)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }
            val state = createBatteryState(viewModel, composer)
            val valueAnimateLevel = animateLevel(state.level, charging, composer, (dirty shr 3) and 112)

            val uiStateProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            val alignment = u0.c_2.e
            val rVarD = C.r_2.d(alignment, false)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierM = d0.d0_2.u(composer, modifier)
            val function02 = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(function02)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, rVarD)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierM)
            val modifiers = C.c_2.a(C.A0_2.c(u0.o_2.a, 1.0f), 1.0f)
            composer.Z(-2004160938)
            // The callback is rebuilt only when composer.f(state) or composer.c(valueAnimateLevel)
            // returns true, or when the marker comes back from composer.M().
            val changed2 = composer.f(state) or composer.c(valueAnimateLevel)
            var changed3 = composer.M()
            if (changed2 || changed3 === g0.n_2.a) {
                changed3 = LevelCallback(state, valueAnimateLevel, 0)
                composer.k0(changed3)
            }
            val onDraw = changed3 as Z7.c_2
            composer.p(false)
            w.y_2.a(modifiers, onDraw, composer, 6)
            val dirtyShifted = dirty shl 3
            d0.k0_2.a(
                uiStateProvider.value,
                currentDuration,
                viewModel,
                charging,
                state.color,
                false,
                null,
                false,
                composer,
                ((dirty shr 6) and 112) or 512 or (dirtyShifted and 896) or (dirtyShifted and 7168),
                224
            )
            composer.p(true)
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 4, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Row style: modifier goes through C.A0_2.s(modifier, 1), then a drawing at 0.42f driven by
     * AlphaCallback variant 0, an 18 spacer from C.A0_2.o, and ChargeStatus with its sixth
     * argument true. The duration default is written as a single if expression with the same
     * result as the other functions; restart number 3.
     */
    @JvmStatic
    fun BatteryChargeStatus(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(-1220813661)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            currentDuration = if ((defaultsChanged and 8) != 0) f.i_2.y(42) else currentDuration
            val state2 = createBatteryState(viewModel, composer)
            val valueAnimateLevel = animateLevel(state2.level, charging, composer, (dirty shr 3) and 112)
            val shifted = dirty shr 6
            val alpha = animateAlpha(shifted and 14, composer, charging)
            val batteryInfoProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            val rowModifier = C.A0_2.s(modifier, 1)
            val verticalAlignment = u0.c_2.k
            val rVarN = C.v0_2.a(C.i_2.e, verticalAlignment, composer, 54)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierA = d0.d0_2.u(composer, rowModifier)
            val factory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, rVarN)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierA)
            val alignment = u0.o_2.a
            val rVarC = C.c_2.a(C.A0_2.c(alignment, 1.0f), 0.42f)
            composer.Z(468486925)
            val changed2 = composer.f(state2) or composer.c(valueAnimateLevel) or composer.c(alpha)
            var changed3 = composer.M()
            if (changed2 || changed3 === g0.n_2.a) {
                changed3 = AlphaCallback(state2, valueAnimateLevel, alpha, 0)
                composer.k0(changed3)
            }
            val onDraw = changed3 as Z7.c_2
            composer.p(false)
            w.y_2.a(rVarC, onDraw, composer, 6)
            C.g0_2.d(composer, C.A0_2.o(alignment, 18))
            val value2 = batteryInfoProvider.value
            val dirtyShifted = dirty shl 3
            // Unlike the badge and card, this call passes 197120 (512 plus 65536|131072) in the
            // flags and 0 as the last argument.
            ChargeStatus(value2, currentDuration, viewModel, charging, state2.color, true, composer, (shifted and 112) or 197120 or (dirtyShifted and 896) or (dirtyShifted and 7168), 0)
            composer.p(true)
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 3, currentDuration, viewModel, modifier, charging)
        }
    }

    /**
     * Shared body for BatteryCardLarge and BatteryIndicatorSmall: it builds BatteryState, the
     * animated level and a phase value, draws a WaveCallback inside a box, then calls d0.k0_2.a.
     * It adds two slots, waveCount 8192–32768 and waveAmplitude 65536–262144, filled from
     * composer.d and composer.c. There is no defaults mask.
     */
    @JvmStatic
    fun BatteryWaveAnimated(modifier: u0.r_2, viewModel: HomeViewModel, isCharging: Boolean, duration: Long, waveCount: Int, waveAmplitude: Float, composer: g0.s_2, changed: Int) {
        composer.b0(1972586729)
        var iChanged: Int
        if ((changed and 14) == 0) {
            iChanged = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            iChanged = changed
        }
        if ((changed and 112) == 0) {
            iChanged = iChanged or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((changed and 896) == 0) {
            iChanged = iChanged or (if (composer.g(isCharging)) 256 else 128)
        }
        if ((changed and 7168) == 0) {
            iChanged = iChanged or (if (composer.e(duration)) 2048 else 1024)
        }
        if ((changed and 57344) == 0) {
            iChanged = iChanged or (if (composer.d(waveCount)) 16384 else 8192)
        }
        if ((changed and 458752) == 0) {
            iChanged = iChanged or (if (composer.c(waveAmplitude)) 131072 else 65536)
        }
        // 374491 is 5851 plus 8192|32768 and 65536|262144, and 74898 is 1170 plus 8192 and 65536,
        // so all six slots must carry only their low bit before a skip is considered. Example: the
        // 221248 from the wrappers leaves 8192 and 65536 set and 32768 and 262144 clear, which
        // satisfies the two added slots.
        if ((374491 and iChanged) != 74898 || !composer.B()) {
            val state4 = createBatteryState(viewModel, composer)
            // isCharging2 holds the Float returned by animateLevel, not a Boolean, and it is the
            // level WaveCallback receives.
            val isCharging2 = animateLevel(
                state4.level,
                isCharging,
                composer,
                (iChanged shr 3) and 112
            )

            val uiStateProvider = g0.A_2.m(viewModel.batteryInfo, composer)
            val shifted = iChanged shr 6

            composer.Z(877058237)
            composer.Z(1369898323)
            // This follows the same create-once pattern as animateAlpha, here for the phase. A
            // holder from 0f is built only when composer.M() returns the marker, and
            // WavePhaseEffect is given isCharging and that holder.
            var phaseHolder = composer.M()
            val empty = g0.n_2.a
            if (phaseHolder === empty) {
                phaseHolder = u.d_2.a(0f)
                composer.k0(phaseHolder)
            }
            val phaseAnim = phaseHolder as u.c_2
            composer.p(false)
            g0.A_2.f(WavePhaseEffect(isCharging, phaseAnim, null), composer, isCharging)
            // animateFloatAsState holds the phase read from phaseAnim.d(), not a level.
            val animateFloatAsState = (phaseAnim.d() as Number).toFloat()
            composer.p(false)

            val measurePolicy = C.r_2.d(u0.c_2.e, false)
            val compositeKeyHashCode = composer.T.hashCode()
            val localMap = composer.l()
            val modifierA = d0.d0_2.u(composer, modifier)
            val factory = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHashCode, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, modifierA)

            val rVarD = B0.D_2.n(C.c_2.a(C.A0_2.c(u0.o_2.a, 1.0f), 1.0f), u.r0_2(18))

            composer.Z(1264973763)
            // WaveCallback is rebuilt in any of three cases: composer.f(state4), composer.c(phase)
            // or composer.c(level) returns true; the waveAmplitude slot equals 131072 or the
            // waveCount slot equals 16384; or composer.M() returns the marker.
            val changed3 =
                composer.f(state4) or ((iChanged and 458752) == 131072) or ((iChanged and 57344) == 16384) or composer.c(
                    animateFloatAsState
                ) or composer.c(isCharging2)
            var updateScope = composer.M()
            if (changed3 || updateScope === empty) {
                updateScope = WaveCallback(
                    waveAmplitude,
                    animateFloatAsState,
                    isCharging2,
                    waveCount,
                    state4
                )
                composer.k0(updateScope)
            }
            val onDraw = updateScope as Z7.c_2
            composer.p(false)

            w.y_2.a(rVarD, onDraw, composer, 6)
            val dirtyShifted = iChanged shl 3
            // isCharging and duration pass straight through, since this function applies no
            // defaults of its own.
            d0.k0_2.a(
                uiStateProvider.value,
                duration,
                viewModel,
                isCharging,
                state4.color,
                false,
                null,
                false,
                composer,
                (shifted and 112) or 512 or (dirtyShifted and 896) or (dirtyShifted and 7168),
                224
            )
            composer.p(true)
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            // WaveRestart receives changed as given, not iChanged, together with the same wave
            // count and amplitude.
            scope.d = WaveRestart(modifier, viewModel, isCharging, duration, waveCount, waveAmplitude, changed)
        }
    }

    /**
     * Same as BatteryCardLarge but forwards 3 waves and amplitude 0.4f; restart number 6.
     */
    @JvmStatic
    fun BatteryIndicatorSmall(changed: Int, defaultsChanged: Int, duration: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, isCharging: Boolean) {
        var currentDuration = duration
        var charging = isCharging
        composer.b0(-975197333)
        var dirty: Int
        if ((changed and 14) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.f(viewModel)) 32 else 16)
        }
        if ((defaultsChanged and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (composer.g(charging)) 256 else 128)
        }
        if ((defaultsChanged and 8) != 0) {
            dirty = dirty or 3072
        } else if ((changed and 7168) == 0) {
            dirty = dirty or (if (composer.e(currentDuration)) 2048 else 1024)
        }
        if ((dirty and 5851) != 1170 || !composer.B()) {
            if ((defaultsChanged and 4) != 0) {
                charging = false
            }
            if ((defaultsChanged and 8) != 0) {
                currentDuration = f.i_2.y(42)
            }
            BatteryWaveAnimated(modifier, viewModel, charging, currentDuration, 3, 0.4f, composer, (dirty and 14) or 221248 or (dirty and 112) or (dirty and 896) or (dirty and 7168))
        } else {
            composer.S()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = BatteryComposableRestart(changed, defaultsChanged, 6, currentDuration, viewModel, modifier, charging)
        }
    }
}

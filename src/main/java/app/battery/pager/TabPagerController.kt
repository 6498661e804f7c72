package app.battery.pager

/** An action the onboarding pager is given by its host (a plain no-argument callback). */
typealias TabPagerController = () -> Unit

/*
 * Builds the sessions list: a tab row and a filter row always come first, then either the sessions
 * tab content or the wired lab content, chosen by the SettingsTab held in selectedTab at build
 * time. The sessions tab shows a summary and one row per filtered session, or an empty-state item
 * when there are none. The other tab shows the latest charging reference if there is one, then a
 * summary and wired lab results, or the shared empty-sessions content.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.battery.ChargingReference
import app.battery.ui2.SettingsTab

/** LazyColumn content of the sessions screen: session list or wired lab results, by selected tab. */
class SessionsLazyColumnBuilder(
    private val filteredSessions: List<Any?>,
    private val latest: ChargingReference?,
    private val selectedTab: State<*>,
    private val recentSamples: State<*>,
    private val healthScore: State<*>,
    private val wiredLabTimes: State<*>,
    private val wiredLabs: List<Any?>,
    private val isPro: State<*>,
    private val userSettings: State<*>,
    private val chargingProfile: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = itemLambda(2073155825, true, SessionsTabContent(selectedTab, 0)))
        scope.item(
            content = itemLambda(693303386, true, FilterRowContent(recentSamples, healthScore, 1))
        )
        // selectedTab must hold a SettingsTab, or the cast throws.
        if (selectedTab.value as SettingsTab == SettingsTab.SESSIONS) {
            if (filteredSessions.isNotEmpty()) {
                scope.item(
                    content = itemLambda(-1732101061, true, SessionsSummaryContent(1, filteredSessions))
                )
            }
            // Rows have no keys, so they are identified by position, and SessionContentType
            // supplies the content type for each index. An empty list adds nothing here.
            scope.items(
                filteredSessions.size,
                null,
                SessionContentType(1, filteredSessions),
                itemLambda(802480018, true, SessionRowContent(filteredSessions, wiredLabTimes, 0))
            )
            if (filteredSessions.isEmpty()) {
                scope.item(content = itemLambda(728358692, true, SessionsTabContent(recentSamples, 1)))
            }
        } else {
            if (latest != null) {
                scope.item(content = itemLambda(-1148968840, true, ComposeItemLambda(latest, 1)))
            }
            if (filteredSessions.isNotEmpty()) {
                // The summary uses mode 2 here, versus mode 1 on the sessions tab.
                scope.item(
                    content = itemLambda(-361181806, true, SessionsSummaryContent(2, filteredSessions))
                )
                scope.item(
                    content = itemLambda(
                        112346299,
                        true,
                        WiredLabContent(filteredSessions, wiredLabs, isPro, userSettings, chargingProfile)
                    )
                )
            } else {
                scope.item(content = EmptySessions.content)
            }
        }
    }
}

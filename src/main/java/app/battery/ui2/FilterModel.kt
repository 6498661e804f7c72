package app.battery.ui2

/** The filter a filter chip selects (TaskRunner kind 0 hands it on); ALL shows every item. */
enum class FilterModel { ALL }

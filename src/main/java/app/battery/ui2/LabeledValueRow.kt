package app.battery.ui2

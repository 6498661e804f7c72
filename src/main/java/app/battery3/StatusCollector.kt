/*
 * Copies each settings emission into the controller; run suspends while collection continues.
 */
package app.battery3

class StatusCollector(
    private val alertController: AlertController
){
    suspend fun run(){
        alertController.prefRepository.settingsFlow.collect { settings ->
            alertController.settings = settings
        }
    }
}

package ads

import android.os.Binder
import com.brasatix.ellalix.CaldeFen

/** Local binder handed to clients that bind to the AOD service; gives them the service itself. */
class ServiceBinder(val service: CaldeFen) : Binder()

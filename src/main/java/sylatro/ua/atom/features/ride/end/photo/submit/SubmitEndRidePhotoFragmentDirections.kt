/*
 * Builds the navigation actions that lead away from the end-ride photo submission screen. Each
 * companion function returns a NavDirections object that holds an action id and, where needed, the
 * values to send on. The rate-ride and location-outdated actions are private data classes that put
 * their fields into a Bundle under fixed keys. The location-mandatory action passes no arguments,
 * so it is a plain ActionOnlyNavDirections.
 */
package sylatro.ua.atom.features.ride.end.photo.submit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.EndRide

class SubmitEndRidePhotoFragmentDirections private constructor() {
  private data class ActionSubmitEndRidePhotoFragmentToRateRideFragment(
    public val activeRideId: Int,
    public val endRide: EndRide
  ) : NavDirections {
    public override val actionId: Int = R.id.action_submitEndRidePhotoFragment_to_rateRideFragment

    /**
     * Builds a new Bundle on every read, so changes to the returned Bundle do not carry over to
     * later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("activeRideId", this.activeRideId)
        // The check is made on the EndRide class, not on the instance. If EndRide is neither
        // Parcelable nor Serializable, the error is thrown when arguments is read, not when the
        // object is built.
        if (Parcelable::class.java.isAssignableFrom(EndRide::class.java)) {
          result.putParcelable("endRide", this.endRide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EndRide::class.java)) {
          result.putSerializable("endRide", this.endRide as Serializable)
        } else {
          throw UnsupportedOperationException(EndRide::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(
    public val message: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_submitEndRidePhotoFragment_to_endRideLocationOutdatedDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The destination reads the text from the "message" key.
        result.putString("message", this.message)
        return result
      }
  }

  public companion object {
    public fun actionSubmitEndRidePhotoFragmentToRateRideFragment(activeRideId: Int, endRide:
        EndRide): NavDirections = ActionSubmitEndRidePhotoFragmentToRateRideFragment(activeRideId,
        endRide)

    public
        fun actionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(message: String): NavDirections =
        ActionSubmitEndRidePhotoFragmentToEndRideLocationOutdatedDialog(message)

    public fun actionSubmitEndRidePhotoFragmentToEndRideLocationMandatoryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_submitEndRidePhotoFragment_to_endRideLocationMandatoryDialog)
  }
}

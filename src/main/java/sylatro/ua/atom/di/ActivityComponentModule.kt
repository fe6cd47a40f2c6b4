package sylatro.ua.atom.di

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import sylatro.ua.atom.features.MainActivity

@Module
@InstallIn(ActivityComponent::class)
object ActivityComponentModule {

    /**
     * The app has one activity, so the activity of this component is always MainActivity.
     */
    @Provides
    fun provideMainActivity(activity: Activity): MainActivity = activity as MainActivity
}

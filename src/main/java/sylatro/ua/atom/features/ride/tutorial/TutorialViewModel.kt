package sylatro.ua.atom.features.ride.tutorial

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sylatro.ua.atom.data.tutorial.TutorialRepository
import sylatro.ua.atom.features.base.BaseViewModel

@HiltViewModel
class TutorialViewModel @Inject constructor(tutorialRepository: TutorialRepository) : BaseViewModel()

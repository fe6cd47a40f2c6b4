/*
 * The screen shows the register screen's country list and returns the chosen entry to it. Both
 * screens share one RegisterViewModel, scoped to the registerFragment navigation graph. A tap
 * writes the chosen country into that shared view model and pops back, and the register screen
 * then sees the new value.
 */
package sylatro.ua.atom.features.choosecountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import sylatro.ua.atom.R
import sylatro.ua.atom.features.register.RegisterViewModel

/**
 * Lists the register screen's countries; a tap sets that screen's country and returns to it.
 */
class ChooseCountryFragment : Fragment() {

    /**
     * navGraphViewModels looks up the back stack entry for registerFragment and throws if it is
     * not on the back stack, so this screen must be reached from within that graph.
     */
    private val registerViewModel: RegisterViewModel by navGraphViewModels(R.id.registerFragment)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.choose_country_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is read once. The adapter maps it in the same order, so a tapped position
        // indexes straight back into it: tapping row 2 selects countries[2].
        val countries = registerViewModel.countries
        view.findViewById<ListView>(R.id.countries).apply {
            adapter = ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1, countries.map { "${it.name} +${it.phoneCode}" }
            )
            setOnItemClickListener { _, _, position, _ ->
                registerViewModel.country = countries[position]
                // The previous screen is shown again and reads the new country from the shared
                // view model.
                findNavController().popBackStack()
            }
        }
    }
}

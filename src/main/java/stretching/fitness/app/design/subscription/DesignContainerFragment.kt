/*
 * Hosts a VariantBSubscriptionFragment inside this fragment's frame_layout through the child
 * fragment manager. On each view creation it looks up the child by tag. A child of another class
 * is removed and replaced, and a child of the same class is kept. With no saved state and no
 * child, a fresh one is added.
 */
package stretching.fitness.app.design.subscription

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.elrono.show.repository.util.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import stretching.fitness.app.design.subscription.databinding.FragmentDesignContainerBinding
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionFragment

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DesignContainerFragment : Hilt_DesignContainerFragment(R.layout.fragment_design_container) {

    private val binding: FragmentDesignContainerBinding by viewBinding(
        FragmentDesignContainerBinding::bind,
    )

    private val viewModel: DesignContainerViewModel by viewModels()

    companion object {
        const val DESIGN_CONTAINER_TAG = "_design_fragment_tag"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Touch the binding so the view gets bound
        binding

        // A new instance is built every time, but it is committed only when isNewFragment stays
        // true; otherwise it serves just for the class comparison.
        val variant = VariantBSubscriptionFragment()
        val currentFragment = childFragmentManager.findFragmentByTag(DESIGN_CONTAINER_TAG)

        var isNewFragment = true

        if (savedInstanceState != null || currentFragment != null) {
            if (currentFragment != null && currentFragment::class.java != variant::class.java) {
                childFragmentManager.beginTransaction().remove(currentFragment).commit()
            } else {
                isNewFragment = false
            }
        }

        if (isNewFragment) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frame_layout,
                    variant,
                    DESIGN_CONTAINER_TAG,
                ).commit()
        }
    }
}

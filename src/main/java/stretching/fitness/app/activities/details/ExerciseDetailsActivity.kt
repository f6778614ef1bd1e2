/*
 * Shows the details screen for one exercise. The intent factory stores an integer id as an extra.
 * onCreate inflates the layout, sets up the toolbar when the layout has one, and hands the id to a
 * details fragment. That fragment is placed in the container under a fixed tag, and only when no
 * fragment with that tag exists yet. Because of that check, after recreation the restored fragment
 * is kept and a second one is not stacked on top.
 */
package stretching.fitness.app.activities.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import stretching.fitness.app.R
import stretching.fitness.app.databinding.ActivityExerciseDetailsBinding

@AndroidEntryPoint(AppCompatActivity::class)
class ExerciseDetailsActivity : Hilt_ExerciseDetailsActivity() {
    companion object {
        private const val PARAM_ENTITY_ID = ":param:entity:id"

        /**
         * onCreate reads this extra with a default of 0, so an Intent built without it still opens
         * the screen, with id 0.
         */
        fun newInstance(context: Context, entityId: Int): Intent {
            return Intent(context, ExerciseDetailsActivity::class.java)
                .putExtra(PARAM_ENTITY_ID, entityId)
        }
    }

    private lateinit var binding: ActivityExerciseDetailsBinding
    private val viewModel: ExerciseDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExerciseDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding exposes toolbar as nullable, so at least one layout variant has no toolbar;
        // in that case no action bar or up arrow is set.
        if (binding.toolbar != null) {
            with(binding) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }

        if (supportFragmentManager.findFragmentByTag("tag") == null)
            supportFragmentManager.beginTransaction().replace(
                R.id.detailsFragment, ExerciseDetailsFragment.newInstance(
                    intent.getIntExtra(PARAM_ENTITY_ID, 0)
                ),
                "tag"
            ).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes this activity instead of navigating to a parent; super is still
        // called and its result returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}

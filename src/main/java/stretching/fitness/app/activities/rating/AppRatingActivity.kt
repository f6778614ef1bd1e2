/*
 * Shows a dimmed, dialog-style screen where the user taps one to five stars and sends the rating.
 * Star taps update the shared rating field and show the send control. Send logs the rating through
 * the view model, then opens the app's store page for five stars or a support form for anything
 * lower, and marks the rating as sent. The close button, back and send all exit through doQuit,
 * which uses the quit extra read in onCreate.
 */
package stretching.fitness.app.activities.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import stretching.fitness.app.R
import stretching.fitness.app.databinding.ActivityDailyRatingBinding
import stretching.fitness.app.repo.event.EventDataScope

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class AppRatingActivity : Hilt_AppRatingActivity() {

    companion object {
        /**
         * Intent extra key. When true, doQuit calls plain finish() instead of finishing after the
         * transition.
         */
        val kValueQuitNeeded = ":daily:rating:quit:needed"
    }

    private lateinit var binding: ActivityDailyRatingBinding

    private val viewModel: AppRatingViewModel by viewModels()

    private var isQuitNeeded = false
    /**
     * Set to 1–5 only by StarOnClickListener and stays 0 until a star is tapped.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Darkens whatever is behind this window to 55% while the screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.dimAmount = 0.55f
        super.onCreate(savedInstanceState)
        binding = ActivityDailyRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing intent or a missing extra both fall back to false.
        isQuitNeeded = intent?.getBooleanExtra(kValueQuitNeeded, false) ?: false

        val listener = StarOnClickListener()
        binding.star1.setOnClickListener(listener)
        binding.star2.setOnClickListener(listener)
        binding.star3.setOnClickListener(listener)
        binding.star4.setOnClickListener(listener)
        binding.star5.setOnClickListener(listener)
        binding.cardContent.setOnClickListener {
            // do not finish activity when content clicked.
        }
        // Tapping the backdrop outside the card closes with a transition directly and does not
        // consult isQuitNeeded.
        binding.activityDailyRating.setOnClickListener {
            ActivityCompat.finishAfterTransition(this)
        }
        binding.clickSend.setOnClickListener {
            clickSend()
        }
        binding.buttonClose.setOnClickListener {
            clickClose()
        }
    }

    private fun clickClose() {
        doQuit()
    }

    private fun clickSend() {
        // Logged before branching, so every send is recorded with the rating as text, for example
        // "4".
        viewModel.logEvent(EventDataScope.RatingSent(rating.toString()))
        if (rating == 5) {
            // The market scheme needs a store app to handle it. If none is installed,
            // startActivity throws and the catch opens the same page over the web instead.
            try {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + this.packageName)
                    )
                ActivityCompat.startActivity(this, intent, null)
            } catch (anfe: Throwable) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + this.packageName)
                    )
                ActivityCompat.startActivity(this, intent, null)
            }
            Toast.makeText(this, R.string.label_rate_google_play, Toast.LENGTH_SHORT).show()
            doQuit()
        } else {
            // Every rating other than 5 lands here, including 0.
            val googleForm = viewModel.getAppSupportUrl()
            try {
                // open the support form
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(googleForm))
                )
            } catch (e: Exception) {
                // silently do nothing, so that we don't crash.
            }
            doQuit()
        }

        // Runs after doQuit, because finishing does not stop this method, so the sent flag is
        // stored on both branches.
        viewModel.setSent()
    }

    override fun onBackPressed() {
        // Back is sent through doQuit so that it follows the quit extra.
        doQuit()
    }

    private fun doQuit() {
        if (isQuitNeeded) {
            finish()
        } else {
            ActivityCompat.finishAfterTransition(this)
        }
    }

    /**
     * A single instance serves all five stars and tells them apart by the clicked view's id.
     */
    inner class StarOnClickListener : View.OnClickListener {
        private val star = R.drawable.rating_bar_gray
        private val star_filled = R.drawable.rating_bar_yellow

        override fun onClick(view: View) {
            // All stars are reset to gray first, so a lower tap clears stars left from a higher
            // one. For example, tapping star 2 after star 4 leaves only stars 1–2 yellow and sets
            // rating to 2.
            binding.star1.setImageResource(star)
            binding.star2.setImageResource(star)
            binding.star3.setImageResource(star)
            binding.star4.setImageResource(star)
            binding.star5.setImageResource(star)
            val tag = view.id

            if (tag == R.id.star1) {
                binding.star1.setImageResource(star_filled)
                rating = 1
            }
            if (tag == R.id.star2) {
                binding.star1.setImageResource(star_filled)
                binding.star2.setImageResource(star_filled)
                rating = 2
            }
            if (tag == R.id.star3) {
                binding.star1.setImageResource(star_filled)
                binding.star2.setImageResource(star_filled)
                binding.star3.setImageResource(star_filled)
                rating = 3
            }
            if (tag == R.id.star4) {
                binding.star1.setImageResource(star_filled)
                binding.star2.setImageResource(star_filled)
                binding.star3.setImageResource(star_filled)
                binding.star4.setImageResource(star_filled)
                rating = 4
            }
            if (tag == R.id.star5) {
                binding.star1.setImageResource(star_filled)
                binding.star2.setImageResource(star_filled)
                binding.star3.setImageResource(star_filled)
                binding.star4.setImageResource(star_filled)
                binding.star5.setImageResource(star_filled)
                rating = 5
            }
            // The first star tap reveals the send control, and later taps leave it visible.
            if (binding.clickSend.visibility != View.VISIBLE) {
                binding.clickSend.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Defines the main screen's tabs, each tying a fragment tag, a bottom-navigation menu id and the
 * fragment class to create. MainActivity finds or adds fragments by tag and instantiates them from
 * the class, and BottomViewNavigator matches menu ids to classes. Declaration order gives the
 * index saved across recreation, so reordering entries changes which saved index maps to which
 * tab.
 */
package stretching.fitness.app.activities.main

import androidx.fragment.app.Fragment

import stretching.fitness.app.R
import stretching.fitness.app.activities.main.exercises.ExercisesFragment
import stretching.fitness.app.activities.main.programs.ProgramsFragment
import stretching.fitness.app.activities.main.stretching.StretchingFragment

enum class MainActivityFragmentBuilder(
    private val id: String,
    private val menuId: Int,
    private val creator: Class<out Fragment>
) {

    STRETCHING(
        id = "stretching",
        menuId = R.id.navigation_stretching,
        creator = StretchingFragment::class.java
    ),
    PROGRAMS(
        id = "programs",
        menuId = R.id.navigation_programs,
        creator = ProgramsFragment::class.java
    ),
    EXERCISE(
        id = "exercise",
        menuId = R.id.navigation_exercises,
        creator = ExercisesFragment::class.java
    );

    fun getId() = id

    fun getMenuId() = menuId

    fun getCreator() = creator
}

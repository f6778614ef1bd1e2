/*
 * View model for the container fragment, built by Hilt injection with a TestingManager it keeps
 * privately.
 */
package stretching.fitness.app.design.subscription

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import stretching.fitness.app.tools.testing.TestingManager

class DesignContainerViewModel @Inject constructor(private val testingManager: TestingManager) :
    ViewModel()

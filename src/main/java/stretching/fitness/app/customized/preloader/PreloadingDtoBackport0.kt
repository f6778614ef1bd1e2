/*
 * Declares an empty class with no members or behavior.
 */
package stretching.fitness.app.customized.preloader

class PreloadingDtoBackport0

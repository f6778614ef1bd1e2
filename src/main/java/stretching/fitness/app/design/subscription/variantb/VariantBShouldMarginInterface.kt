/*
 * Marker for host activities whose privacy link needs a bottom margin.
 */
package stretching.fitness.app.design.subscription.variantb

interface VariantBShouldMarginInterface

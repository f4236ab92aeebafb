package com.caltavan.uikit.transition

/**
 * This sealed class unify transition classes
 */
sealed class TransitionType {

    /**
     * Slide transition type, it has few variations : SlideLeft, SlideRight, SlideUp, SlideDown.
     */
    sealed class SlideTransition : TransitionType() {
        /**
         * Each variant is a singleton object, so the when branches match by identity. The sealed
         * hierarchy lets them list every case with no else branch.
         */
        object SlideLeft : SlideTransition()
        object SlideRight : SlideTransition()
        object SlideUp : SlideTransition()
        object SlideDown : SlideTransition()
    }

    /**
     * Zoom transition type
     */
    sealed class ZoomTransition : TransitionType() {
        object ZoomIn : ZoomTransition()
        object ZoomOut : ZoomTransition()
    }

    /**
     * Fade transition type
     */
    object FadeTransition : TransitionType()
}

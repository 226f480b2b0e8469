package unnamed;

public final class PageTransitionSelector implements ValueMapper {
    /**
     * Starts at 0 and changes only through setCurrentIndex; map never updates it.
     */
    public int currentIndex = 0;

    @Override
    public Object map(Object value) {
        return getTransition(((Number) value).intValue());
    }

    public PageTransitions.Spec getTransition(int nextIndex) {
        // Moving from 3 to 5 gives distance 2 and skipOne. A distance of 0 or 1 gets the timed
        // spec.
        int distance = Math.abs(nextIndex - currentIndex);

        // Moving to a neighbouring page uses a transition with an explicit duration
        if (distance <= 1) {
            return PageTransitions.Spec.withDuration(5000L);
        }

        if (distance == 2) {
            return PageTransitions.Spec.skipOne;
        }

        return PageTransitions.Spec.skipMany;
    }

    public final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}

package unnamed;

public abstract class AbstractSectionFrontHolder extends EventParams {
    protected AbstractSectionFrontHolder() {
        // The cast selects the EventParams constructor overload, passing a null parent.
        super((EventParams) null);
    }
}

/*
 * A stateless command whose a method calls a() on the given q97 buffer. Every instance is equal to
 * every other, and all share one class-based hash code.
 */
package unnamed;

public final class FinishComposingTextCommand implements h97 {
    @Override
    public void a(q97 buffer) {
        buffer.a();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public int hashCode() {
        return x8i.b(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}

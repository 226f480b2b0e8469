/*
 * State of a section: a read-only id and title, plus a settable section and restart-request flag,
 * each with a matching getter.
 */
package unnamed;

public abstract interface SectionState
{
	public abstract String getId();

	public abstract void setSection(FunctionCategory section);

	public abstract void setRequestRestart(boolean requestRestart);

	public abstract boolean getRequestRestart();

	public abstract FunctionCategory getSection();

	public abstract String getTitle();
}

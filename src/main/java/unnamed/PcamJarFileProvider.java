/*
 * Provider that builds the path of pcam.jar.d inside a drgd subdirectory of the base directory
 * taken from baseDirProvider.
 */
package unnamed;

import javax.inject.Provider;
import java.io.File;

public final class PcamJarFileProvider implements Provider {
	public final SessionStore2 baseDirProvider;

	public PcamJarFileProvider(SessionStore2 baseDirProvider) {
		this.baseDirProvider = baseDirProvider;
	}

	public static PcamJarFileProvider create(SessionStore2 baseDirProvider) {
		return new PcamJarFileProvider(baseDirProvider);
	}

	@Override
	public final Object get() {
		// The path is recomputed on each call and nothing is created on disk; for example, base /x
		// gives /x/drgd/pcam.jar.d.
		File baseDir = (File)baseDirProvider.get();
		File drgdDir = new File(baseDir, "drgd");
		return new File(drgdDir, "pcam.jar.d");
	}
}

// Stand-in for the EJS runtime library's Model (no registry serves that library): what a
// simulation drives.
package org.colos.ejs.library;

public abstract class Model {
	public abstract void reset();
	public abstract void step();
	public abstract void _onExit();
}

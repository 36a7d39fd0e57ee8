// Stand-in for the EJS runtime library's View (no registry serves that library): what a simulation
// calls its view through.
package org.colos.ejs.library;

public interface View {
	void update();
	void reset();
	void resetTraces();
	void read(String name);
}

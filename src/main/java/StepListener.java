/*
 * Handles the Step button: when the Runner's step returns false, it regenerates from the seed
 * field, repaints, clears messages, then starts and steps once; exceptions become fatal messages.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepListener implements ActionListener {
	final Controls controls;
	StepListener(Controls controls) {
		this.controls = controls;
	}

	public void actionPerformed(ActionEvent ae) {
		try {
			if(!controls.r.step()) {
				controls.p.generate(false, Integer.parseInt(controls.params[0].getText()));
				controls.d.repaintSim(false);
				controls.e.reset();
				controls.r.start(false);
				controls.r.step();
			}
		}
		catch(Exception e) {
			Main.addFatalError(e.getMessage());
		}
	}
}

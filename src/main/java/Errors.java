import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The Messages panel: the solution's error output and the scores, in a read-only text area that
 * scrolls.
 */
public class Errors extends JPanel {
	JTextArea text = new JTextArea();
	public Errors() {
		// Output only; the user cannot type into the messages.
		text.setEditable(false);
		setLayout(new BorderLayout());
		add(new JScrollPane(text), BorderLayout.CENTER);
	}
	
	/**
	 * Appends the text as given; callers bring their own line ends.
	 */
	void addMessage(String message) {
		text.append(message);
	}
	
	void reset() {
		// Drops every earlier message, so later appends start on an empty area.
		text.setText("");
	}
}

/*
 * Starts the program. It parses command-line flags and creates the Problem. It then either builds
 * Errors, Display, Runner and Controls in three windows or one split window, or, with -novis,
 * creates only a Runner without a display. Static fields share these objects with other classes.
 * Parameters are read and written on Problem by reflection using paramNames, so each name must
 * match a field declared in Problem.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.lang.reflect.Field;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

public class Main {
	static Object lock = new Object();

	static String[] paramNames = new String[]{"seed","N", "S"};
	
	static Controls c;
	static Display d;
	static Errors e;
	static Problem p;
	static Runner r;
	static boolean novis;
	
	static String process = "Enter your executable and its arguments here";
	
	static void setProcess(String s) {
		process = s;
		if(c != null)
			c.fileName.setText(s);
	}
	
	public static void main(String[] args) {
		boolean autostart = false;
		int layout = 0;
		p = new Problem();
		int color = -1;
		// Flags are applied before anything is built: -seed 5 -N 100 sets those fields, so the
		// first generate uses seed 5 and keeps N at 100, as init draws N only when it is zero.
		for(int i = 0; i < args.length; i++) 
			if(args[i].equals("-exec"))
				setProcess(args[i+1]);
			else if(args[i].equals("-go")) 
				autostart=true;
			else if(args[i].equals("-novis")) {
				// With no display there are no buttons, so -novis also starts the run at once.
				novis=true;
				autostart=true;
			}
			else if(args[i].equals("-onewindow")) 
				layout=1;
			else if(args[i].equals("-color")) 
				color = Integer.parseInt(args[++i]);
			else for(int j = 0; j < paramNames.length; j++) 
				if(args[i].equals("-"+paramNames[j]))
					setParameter(j, args[i+1]);		
				
		if(!novis) {
			e = new Errors();
			p.err = e;
			d = new Display(p);
			r = new Runner(p, d);
			c = new Controls(p, d, r, e);		

			// Applies -color through the slider so its listener updates the Display too.
			c.serviceSlider.setValue(color);
			
			p.generate(false, getSeed());
			
			
			if(layout==0) {
				JFrame cWindow = new JFrame("Controls");
				JFrame dWindow = new JFrame("Visualizer");
				JFrame eWindow = new JFrame("Messages");
				Closer clos = new Closer();
				cWindow.addWindowListener(clos);
				dWindow.addWindowListener(clos);			
				eWindow.addWindowListener(clos);
				
				cWindow.add(c);
				dWindow.add(d);
				eWindow.add(e);
				cWindow.setSize(600,200);
				dWindow.setSize(600,500);
				eWindow.setSize(600,200);
				cWindow.setLocation(0,0);
				dWindow.setLocation(0,200);
				eWindow.setLocation(0,700);
				cWindow.setVisible(true);
				dWindow.setVisible(true);
				eWindow.setVisible(true);
			}
			else {	
				JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, d, e);
				JFrame f = new JFrame("Service Facilities");
				f.getContentPane().setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				f.addWindowListener(new Closer());					
				gbc.weightx = 1;
				gbc.weighty = 0;
				gbc.fill = GridBagConstraints.BOTH;
				gbc.gridy = 0;
				f.add(c, gbc);
				gbc.gridy = 1;
				gbc.weighty = 2;
				f.add(split, gbc);
				split.setDividerLocation(250);
				f.setSize(600,600);
				f.setVisible(true);
			}
			for(int j = 0; j < paramNames.length; j++) 
				c.params[j].setText(getParameter(paramNames[j]).toString());			
		
		}
		else {
			r = new Runner(p, null);
			p.generate(false, getSeed());
		}

		if(autostart)
			r.start(true);
		
	}
	/**
	 * Finds the Problem field by name and parses val for int, long or double fields; other types
	 * are left unchanged. A lookup or parse failure is printed and the field keeps its old value.
	 */
	public static void setParameter(int idx, String val) {
		String name = paramNames[idx];
		try {
			Field f = p.getClass().getDeclaredField(name);
			
			if(f.getType().getName().equals("int"))
				f.set(p, new Integer(val));
			else if(f.getType().getName().equals("long"))
				f.set(p, new Long(val));
			else if(f.getType().getName().equals("double"))
				f.set(p, new Double(val));
			
			if(c!=null)
				c.params[idx].setText(val);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	public static Object getParameter(String name) {
		try {
			Field f = p.getClass().getDeclaredField(name);
			return f.get(p);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static long getSeed() { 
		return p.seed;
	}
	public static long newSeed() {
		return p.r.nextInt();
	}
	static class Closer implements WindowListener {
	
		public void windowActivated(WindowEvent arg0) {		}
		public void windowDeactivated(WindowEvent arg0) {}
		public void windowOpened(WindowEvent arg0) {        }
		/**
		 * Shared by every window, so closing any one stops the Runner and ends the program.
		 */
		public void windowClosing(WindowEvent arg0) {
			r.stop();
			System.exit(0);
		}
		public void windowClosed(WindowEvent e) {            }
		public void windowIconified(WindowEvent e) {            }
		public void windowDeiconified(WindowEvent e) {        }
	}
	public static String getProcess() {
		if(c!=null)
			return c.fileName.getText();
		return process;
	}
	/**
	 * Synchronized so messages from different threads are added one at a time; without a display
	 * they go to standard output with no newline added.
	 */
	static synchronized void addMessage(String message) {
		if(novis)
			System.out.print(message);
		else {
			e.addMessage(message);
			d.repaint();
		}
	}
	public static void addFatalError(String message) {
		addMessage(message+"\n");

		
	}
	
}

/*
 * Builds the panel that drives a run. A slider picks which service index the Display highlights.
 * One text field per name in Main.paramNames shows and edits the matching Problem field. Buttons
 * stop the Runner, copy field text into Problem through Main.setParameter, regenerate the instance
 * from the seed in the first field and repaint the Display. StepListener reads the r, p, d, e and
 * params fields directly, and Main reads fileName for the executable.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Controls extends JPanel {
	Runner r;
	Display d;
	Problem p;
	Errors e;
	JTextField fileName;
	
	JTextField[] params;
	int initspeed = 100;
	JSlider serviceSlider;
	public Controls(Problem p, Display d, Runner r, Errors e) {
		this.e = e;
		this.p = p;
		this.d = d;
		this.r = r;
		// Horizontal slider from -1 to 15, starting at -1; Display treats -1 as no service
		// selected, so it shows no heat map and no enlarged dots until the slider is moved.
		serviceSlider = new JSlider(0, -1, 15, -1);
		serviceSlider.addChangeListener(new ChangeListener() {			
			public void stateChanged(ChangeEvent e) {
				JSlider s = (JSlider)e.getSource();
				d.setDisplayColor(s.getValue());
			}
		});
		serviceSlider.setMajorTickSpacing(5);
		serviceSlider.setMinorTickSpacing(1);
		serviceSlider.setPaintTicks(true);
		serviceSlider.setSnapToTicks(true);
		serviceSlider.setPaintLabels(true);
		// Standard labels every 5 from 0, then the -1 position is relabelled None.
		Hashtable labelTable = serviceSlider.createStandardLabels(5, 0);
		labelTable.put(-1, new JLabel("None"));
		serviceSlider.setLabelTable(labelTable);
		serviceSlider.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
		JPanel servicePanel = new JPanel();
		servicePanel.setLayout(new BoxLayout(servicePanel, BoxLayout.PAGE_AXIS));
		JLabel label = new JLabel("Service");
		label.setAlignmentX(JLabel.CENTER_ALIGNMENT);
		serviceSlider.setPreferredSize(new Dimension(400,60));
		servicePanel.add(label);
		servicePanel.add(serviceSlider);
		

		JPanel paramsLeft = new JPanel();
		paramsLeft.setLayout(new BoxLayout(paramsLeft, BoxLayout.LINE_AXIS));
		
		JPanel paramsRight = new JPanel();
		paramsRight.setLayout(new BoxLayout(paramsRight, BoxLayout.LINE_AXIS));

		params = new JTextField[Main.paramNames.length];
		for(int i = 0; i < Main.paramNames.length; i++) {
			params[i] = new JTextField(Main.getParameter(Main.paramNames[i]).toString());
			// With more than four fields, indices above half the count go to a second row: for six
			// names 6/2 is 3, so fields 4 and 5 go right. With the three current names every field
			// stays left.
			if(i > params.length/2 && params.length > 4) {
				paramsRight.add(new Label(Main.paramNames[i] + ": "));
				paramsRight.add(params[i]);
			}
			else {
				paramsLeft.add(new Label(Main.paramNames[i] + ": "));
				paramsLeft.add(params[i]);
			}
		}
		
		paramsLeft.setAlignmentX(JPanel.CENTER_ALIGNMENT);
		paramsRight.setAlignmentX(JPanel.CENTER_ALIGNMENT);
		
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));
		JButton generateButton = new JButton("Generate");
		JButton newParamsButton = new JButton("New Parameters");
		JButton restartButton = new JButton("Restart");
		JButton stopButton = new JButton("Stop");
		JButton pauseButton = new JButton("Pause");
		JButton stepButton = new JButton("Step");
		buttonPanel.add(generateButton);
		buttonPanel.add(newParamsButton);
		buttonPanel.add(restartButton);
		buttonPanel.add(stopButton);
		buttonPanel.add(stepButton);
		stepButton.addActionListener(new StepListener(this));

		generateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				r.stop();
				// Clearing colors makes Display draw every point black and skip the heat map,
				// since old placements don't match the new instance.
				d.colors = null;
				d.score(0);
				// Every field is written back first so typed N and S reach Problem before
				// generate; a non-numeric seed in field 0 throws NumberFormatException before the
				// instance changes.
				for(int i = 0; i < params.length; i++)
					Main.setParameter(i, params[i].getText());
				p.generate(false, Integer.parseInt(params[0].getText()));
				d.repaintSim(false);
			}
		});

		newParamsButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				r.stop();
				d.colors = null;
				d.score(0);
				// If the seed field still holds the current seed it is bumped by one so a
				// different instance appears, for example 1 becomes 2; generate(true, ...) zeroes
				// N and S so init draws them again.
				if(Main.getSeed() == Integer.parseInt(params[0].getText())) {
					params[0].setText(String.valueOf(Main.getSeed() + 1));
					p.generate(true, Integer.parseInt(params[0].getText()));
				}
				else
					p.generate(true, Integer.parseInt(params[0].getText()));
				// Starts at 1 because the seed field is already current; the rest show the newly
				// drawn values.
				for(int i = 1; i < params.length; i++)
					params[i].setText(Main.getParameter(Main.paramNames[i]).toString());
				d.repaintSim(false);
			}
		});
		


		
		restartButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				r.stop();
				// give the scheduler some time
				try { Thread.sleep(20); } catch(Exception e) { e.printStackTrace(); } 
				// update parameters in case they were changed
				for(int i = 0; i < params.length; i++)
					Main.setParameter(i, params[i].getText());
				p.generate(false, Integer.parseInt(params[0].getText()));
				d.repaintSim(false);
				// Messages are cleared and the run started only after the new instance is
				// generated and painted.
				e.reset();
				r.start(true);
			}
		});

		stopButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				r.stop();
			}
		});

	
		JPanel filePanel = new JPanel();
		JButton exeButton = new JButton("Select Executable");
	
		// Main.getProcess reads this field whenever the panel exists, so edits here or a chosen
		// file decide the executable.
		fileName = new JTextField(Main.process);
		
		filePanel.add(exeButton);
		filePanel.add(fileName);
		filePanel.setLayout(new BoxLayout(filePanel, BoxLayout.LINE_AXIS));
		
		exeButton.addActionListener(new ActionListener() {		
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser();
				if (chooser.showOpenDialog(Controls.this) == JFileChooser.APPROVE_OPTION) {
					fileName.setText(chooser.getSelectedFile().getPath());
				}
			}
		});

		
		JPanel southPanel = new JPanel();
		southPanel.setLayout(new BoxLayout(southPanel, BoxLayout.PAGE_AXIS));
		southPanel.add(paramsLeft);
		if(params.length > 4)
			southPanel.add(paramsRight);
		southPanel.add(buttonPanel);
		southPanel.add(filePanel);
		
		add(servicePanel, BorderLayout.NORTH);
		add(southPanel, BorderLayout.SOUTH);	
		setPreferredSize(new Dimension(400,170));
	}
}

/*
 * Draws the instance's points and, when placements are known and a service is selected, a
 * grayscale map of distance to that service's nearest placement. color() turns a placement list
 * into a per-point service index. Vis.paint rebuilds everything on each repaint. It draws dots at
 * ten times the 0 to 100 grid into a 1000 by 1000 image, then scales that image and the 100 by 100
 * heat map to fit below two lines of score text. Controls and Main set colors, score and
 * displayColor directly.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.JPanel;

public class Display extends JPanel {
	BufferedImage bi;
	Problem p;

	int size = 5;
	
	JPanel vis;
	double score;
	public Display(Problem p) {	
		this.p = p;
		vis = new Vis();
		this.setLayout(new BorderLayout());
		add(vis, BorderLayout.CENTER);
	}
	
	Object lock = new Object();
	int SCALE = 99;
	int SHIFT = 5;
	
	DecimalFormat df = new DecimalFormat("0.000E0");
	int[] colors;
	/**
	 * colors[i] is the service placed at point who[i]; other points stay -1. For colors {2, 0} and
	 * who {5, 7}, point 5 gets service 2 and point 7 gets service 0.
	 */
	public void color(int[] colors, int[] who) {
		this.colors = new int[p.x.length];
		Arrays.fill(this.colors, -1);
		for(int i = 0; i < colors.length; i++)
			this.colors[who[i]] = colors[i];
		vis.repaint();
	}

	public class Vis extends JPanel {
		public void paint(Graphics gr) {
			Graphics2D g = (Graphics2D)gr;
			BufferedImage bi = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_ARGB);
			Graphics2D big = (Graphics2D)bi.getGraphics();
			big.setStroke(new BasicStroke(2));
			big.setColor(Color.white);
			big.setColor(Color.black);

			
			int w = getWidth(), h = getHeight();
			gr.setColor(Color.white);
			gr.fillRect(0, 0, w, h);
			
			g.setFont(new Font(g.getFont().getName(), Font.PLAIN, 20));
			int SHIFT = g.getFontMetrics().getAscent();
				
			
			// Fits the 1000-unit square into the panel less a 5-pixel margin and two text lines; a
			// 600 by 500 panel with ascent 19 gives min(0.595, 0.457) = 0.457.
			double ratio = Math.min((getWidth()-5) / 1000.0, (getHeight() - SHIFT * 2 - 5) / 1000.0);
			AffineTransform scale = new AffineTransform();
			scale.translate(0, SHIFT * 2);
			// The heat map has 100 cells a side, so ten times the ratio makes it cover the same
			// area as the dot image.
			scale.scale(ratio * 10, ratio * 10);			
			AffineTransformOp biOp = new AffineTransformOp(scale, AffineTransformOp.TYPE_BICUBIC);
			
			if(colors!=null && displayColor != -1) { 
				BufferedImage heat = new BufferedImage(100,100,BufferedImage.TYPE_INT_RGB);
				int[] x = new int[200],y = new int[200];
				int cnt = 0;
				for(int i = 0; i < colors.length; i++)
					if(colors[i] == displayColor) {
						x[cnt] = p.x[i];
						y[cnt] = p.y[i];
						cnt++;
					}
				
				for(int i = 0; i < 100;i++) {
					for(int j = 0; j  < 100; j++) {
						double bestd = 1e9;
						for(int k = 0; k < cnt; k++) {
							// Measured from each cell's centre to every selected placement,
							// keeping the smallest.
							double cur = Math.hypot((i+.5) - x[k], (j+.5) - y[k]);
							if(cur < bestd)
								bestd = cur;
						}
						// Brightness falls with distance to the nearest selected point: distance 0
						// gives 256 squared-scaled, e.g. 50 gives (0.5)^2*256 = 64; 100 gives 0,
						// and farther cells grow brighter again, as the square is never negative.
						double scaled = 1 - bestd / 100;
						int brightness = (int)(scaled * scaled * 256);
						if(brightness < 0) brightness = 0;
						heat.setRGB(i, j, (brightness << 16) | (brightness << 8) | brightness);
					}
				}
				g.drawImage(heat, biOp, 0, 0);
			}
						
			for(int i = 0; i < p.x.length; i++) {
				int s = 9;
				// Placed points take their service's colour, cycling through ten, so service 12 is
				// green; the selected service's dots grow from 9 to 21 pixels.
				if(colors!=null && colors[i]!=-1) {
					big.setColor(colorList[colors[i] % colorList.length]);
					if(colors[i] == displayColor)
						s = 21;
				}
				else 
					big.setColor(Color.black);
				int x = p.x[i] * 10;
				int y = p.y[i] * 10;
				big.fillOval(x - s/2, y - s/2, s, s);
			}			
			AffineTransform scale2 = new AffineTransform();
			scale2.translate(0, SHIFT * 2);
			scale2.scale(ratio, ratio);			
			AffineTransformOp biOp2 = new AffineTransformOp(scale2, AffineTransformOp.TYPE_BICUBIC);

			g.drawImage(bi, biOp2, 0, 0);
			g.setColor(Color.black);
			g.drawString("Score = "+df.format(score), 0, SHIFT);
			
			if(displayColor!=-1) {
				// Printed only for a real service index, since the slider can go past S - 1.
				if(displayColor<p.score.length)
					g.drawString("Score From Service "+displayColor+" = "+df.format(p.score[displayColor]), 0, SHIFT*2);
			}
		}
	}
	
	public void repaintSim(boolean clear) {
		bi = null;
		this.repaint();
	}
	
	Color[] colorList = {Color.blue, Color.red, Color.green, Color.cyan, Color.magenta, Color.yellow, Color.orange, Color.pink, Color.darkGray, Color.lightGray};
	int displayColor = -1;
	void setDisplayColor(int i) {
		displayColor = i;
		vis.repaint();
	}
	void score(double s) {
		score = s;
	}	
}

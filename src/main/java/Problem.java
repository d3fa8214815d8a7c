/*
 * Generates a seeded random instance and scores answers for it. init draws N points on a 101 by
 * 101 grid, S service types with importance and cost, and a budget. runTest checks a list of
 * service and point pairs against the rules. For every grid cell it weights the distance to each
 * service's nearest placement by importance, then averages the square of the sum.
 */
import java.security.SecureRandom;

public class Problem  {
		
			

	
	public String checkData(String data) {
		return "";
	}
	
	SecureRandom r;
	int N, S;
	int[] x, y;
	int[] serviceImportance;
	int[] serviceCost;
	int budget;
	private void init(int seedIn) {
		try {
			r = SecureRandom.getInstance("SHA1PRNG");
		}
		catch (Exception e) {}
		// A SHA1PRNG seeded before use repeats its sequence, and the N and S draws are taken even
		// when preset, so later draws stay aligned for a given seed.
		this.r.setSeed(seed = seedIn);
		if(N==0)
			N = r.nextInt(151) + 50;
		else
			r.nextInt(151);
		if(S==0)
			S = r.nextInt(12) + 4;	
		else
			r.nextInt(12);
		x = new int[N];
		y = new int[N];
		for(int i = 0; i < N; i++) {
			x[i] = r.nextInt(DX);
			y[i] = r.nextInt(DY);
		}
		serviceImportance = new int[S];
		serviceCost = new int[S];
		int budgetMax = 0;
		for(int i = 0; i < S; i++) {
			serviceImportance[i] = r.nextInt(91)+10;
			serviceCost[i] = r.nextInt(91) + 10;
			budgetMax+=serviceCost[i];
		}
		
		// Budget lies between the cost of one of each service and four times that; costs summing
		// to 200 give 200 to 800.
		budget = budgetMax + r.nextInt(budgetMax * 3 + 1);
		d = new double[N][N];
		for(int i = 0; i < N; i++) 
			for(int j = 0; j < N; j++)
				if(i == j) continue;
				else
					d[i][j] = Math.hypot(y[j] - y[i], x[j] - x[i]);
		score = new double[S];
	}
	double[][] d;
	double[] score;
	
	public static final int DX = 101;
	public static final int DY = 101;

	
	Errors err;

	public double runTest(int[] ret) {
		
		if(ret.length%2>0) {
			Main.addFatalError("Number of elements returned must be a multiple of 2.");
			return 0;
		}
		
		int[] X = new int[ret.length/2];
		int[] Y = new int[ret.length/2];
		int[] service = new int[ret.length/2];
		int cost = 0;
		boolean[] serviceOccurs = new boolean[S];
		boolean[] positionOccurs = new boolean[N];
		for(int i = 0; i < service.length; i++) {
			if(ret[2*i+1]<0 || ret[2*i+1]>=N) {
				Main.addFatalError("Element "+(2*i+1)+" of return is invalid");
				return 0;
			}
			if(ret[2*i]<0 || ret[2*i]>=S) {
				Main.addFatalError("Element "+(2*i)+" of return is invalid");
				return 0;
			}
			
			
			if(positionOccurs[ret[2*i+1]]) {
				System.out.println(i+" * "+ret[2*i+1]);
				
				Main.addFatalError("Attempted to place multiple services at same location");
				return 0;
			}
			
			service[i]=ret[2*i];
			X[i]=x[ret[2*i+1]];
			Y[i]=y[ret[2*i+1]];
			cost+=serviceCost[service[i]];
			positionOccurs[ret[2*i+1]] = true;
			serviceOccurs[service[i]] = true;
		}
		if(cost > budget) {
			Main.addFatalError("Cost exceeded budget.");
			return 0;
		}
		for(int i = 0;i < S; i++) {
			if(!serviceOccurs[i]) {
				Main.addFatalError("Return value must have at least one of each type of service");
				return 0;
			}
		}
		
		double[][] distances = new double[DX*DY][S];
		for(int a = 0; a < DX*DY;a++)
			for(int s = 0; s < S; s++)
				distances[a][s] = 1e100;
		for(int i = 0; i < DX; i++)
			for(int j = 0; j < DY; j++)
				for(int k = 0; k < X.length; k++)
					distances[i*DX+j][service[k]] = Math.min(distances[i*DX+j][service[k]], Math.hypot(i-X[k], j-Y[k]));
		
	
	
		
		double returned = 0;
		for(double[] distance : distances) {
			double total = 0;
			for(int i = 0; i < S; i++)
				total += distance[i] * serviceImportance[i];
			for(int i = 0; i < S; i++) {
				// Equals a_i times total, with a_i the weighted distance, so services split total
				// squared: weights 3 and 5 give 24 and 40 of 64.
				double score = (serviceImportance[i]*distance[i]) * (serviceImportance[i] * distance[i]);
				score += (total - serviceImportance[i] * distance[i]) * (serviceImportance[i] * distance[i]);
				// Only init resets these totals, so repeated calls on one instance accumulate.
				this.score[i] += score / DX/ DY;
			}
			returned += total * total;

		}
		return returned/DX/DY;
	}

			
	long seed = 1;
	/**
	 * Holds Main.lock while arrays are replaced; randomize zeroes N and S so init draws new ones.
	 */
	void generate(boolean randomize, long seedIn) {
		synchronized(Main.lock) {
			if(randomize) {
				S=N=0;
			}
			init((int)seedIn);
		}
	}
}

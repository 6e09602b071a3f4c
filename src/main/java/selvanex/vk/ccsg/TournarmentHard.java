/*
 * Runs one tournament for the player's team. generateTournarment picks a name, the prize amounts
 * and the qualifier and main dates. reloadEnemy draws 15 distinct participants and 6 qualifying
 * opponents, and generateResultQual counts the player's qualifying wins until six of them switch
 * the profile's epics over. SysSetka seeds a 16-team bracket with the player in row 0.
 * stageGenerate then advances that bracket one round per call, deciding every other match by a
 * coin flip and paying prizes, news, points and achievements into the Profile. Progress between
 * calls is carried by stage, start, end and my_enemy.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

public class TournarmentHard implements Serializable{
	
	boolean lose = false;
	/**
	 * Result of the qualifying match that eliminated the player; set only by generateResultQual on
	 * a loss.
	 */
	resultsObject resQualLose;
	
	/**
	 * en_qual_enemy counts qualifying wins; at 6, after_qual becomes 1 and active_qual 2. ok
	 * becomes 1 once SysSetka has seeded the bracket, which blocks any re-seeding.
	 */
	int active_qual, en_qual_enemy, start, after_qual, ok;
	/**
	 * stage is the bracket round the player is in: 0 for 16 teams (15 drawn plus the player), 1
	 * quarterfinal, 2 semifinal, 3 final. end is set to 1 on any elimination.
	 */
	int end, stage;
	String date, date_main;
	String name;
	/**
	 * One qualifying opponent per required win; generateResultQual ends qualifying after six wins.
	 */
	Enemy [] en_qual = new Enemy [6];
	/**
	 * Each row is one match: [0] and [1] hold team tags, and [2] is null while unseeded, "ACT"
	 * once both slots are filled, then "0" or "1" naming the slot that advanced. Row 0 is always
	 * the player's match. The sizes 8, 4, 2, 1 halve per round.
	 */
	String [][] tour0_p_s, 
		tour1_p_s, 
		tour2_p_s, 
		tour3_p_s;
	/**
	 * Enemy objects for the non-player matches only: tourN_p[k] holds the pair of tourN_p_s[k+1],
	 * hence 7, 3 and 1 rows. The final needs no table because its only other team is my_enemy.
	 */
	Enemy [][] tour0_p,
		tour1_p,
		tour2_p;
	/**
	 * The two most recent qualifying results, newest at index 0.
	 */
	resultsObject [] resQual = new resultsObject [2];
	int reg;
	/**
	 * Prize per finishing place: st1P winner, st2P runner-up, st3P semifinal loser, st5P
	 * quarterfinal loser, st8P first-round loser. Each is a multiple of 50 and strictly below the
	 * one before it.
	 */
	int st1P, st2P, st3P, st5P, st8P;
	/**
	 * Tags of en, index for index.
	 */
	String [] list_members = new String [15]; 
	Enemy [] en = new Enemy [15];
	sysMonth sysDateMain, sysDateQual;
	/**
	 * st1 and st2 hold the final's winner and runner-up tags; st3 holds both losing semifinalists
	 * joined by " и ".
	 */
	String st1, st2, st3;
	int forresult, day_play;
	/**
	 * The player's current opponent; after a loss it is left as the team that beat the player.
	 */
	Enemy my_enemy;
	
	
	/**
	 * All slots start null, and SysSetka and reloadEnemy treat null as a free slot.
	 */
	public TournarmentHard () {
		tour0_p_s = new String [8][3];
		tour1_p_s = new String [4][3];
		tour2_p_s = new String [2][3];
		tour3_p_s = new String [1][3];
		
		tour0_p = new Enemy [7][2];
		tour1_p = new Enemy [3][2];
		tour2_p = new Enemy [1][2];
		
		
	}
	
	public void SysSetka(Profile my) {
		// The guard makes seeding happen at most once per object.
		if (ok == 0) {
			// Row 0 needs one step and each of rows 1–7 needs three (two slots plus ACT), so 1 +
			// 7×3 = 22 steps fill the bracket; the all-rows check below stops the loop at the same
			// point.
			int steps = 0;
			
			while (steps != 22) {
				if ((tour0_p_s[0][2] != null) && 
						(tour0_p_s[1][2] != null) &&
						(tour0_p_s[2][2] != null) && 
						(tour0_p_s[3][2] != null) && 
						(tour0_p_s[4][2] != null) &&
						(tour0_p_s[5][2] != null) &&
						(tour0_p_s[6][2] != null) && 
						(tour0_p_s[7][2] != null)) {
					break;
				}
				// N is 0..14 and indexes en. A draw of an enemy already placed (active_in_tS == 1)
				// changes nothing unless the current row only needs its ACT mark. The loop ends
				// only after 15 distinct unmarked enemies are placed, so en must hold 15 of them.
				int N = (int) ((Math.random() * 15));
				// Player's match: the drawn enemy goes to slot 0, the player's tag to slot 1, and
				// the enemy becomes my_enemy; the row is ACT at once. If the drawn enemy is
				// already used, control falls to the first unfinished row below, so later rows can
				// fill before row 0.
				if ((tour0_p_s[0][2] == null) && (en[N].active_in_tS != 1)) {
					my_enemy = en[N];
					en[N].active_in_tS = 1;
						tour0_p_s[0][0] = en[N].tag;
						tour0_p_s[0][1] = my.tag;
						tour0_p_s[0][2] = "ACT";
						steps++;
				} else if ((tour0_p_s[1][2] == null)) {
					if ((tour0_p_s[1][0] != null) && (tour0_p_s[1][1] != null)) {
						tour0_p_s[1][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[1][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[0][0] = en[N];
							tour0_p_s[1][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[1][1] == null) {
							en[N].active_in_tS = 1;
							tour0_p[0][1] = en[N];
							tour0_p_s[1][1] = en[N].tag;
							steps++;
						}
					}
				} else if (tour0_p_s[2][2] == null) {
					if ((tour0_p_s[2][0] != null) && (tour0_p_s[2][1] != null)) {
						tour0_p_s[2][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[2][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[1][0] = en[N];
							tour0_p_s[2][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[2][1] == null) {
							en[N].active_in_tS = 1;
							tour0_p[1][1] = en[N];
							tour0_p_s[2][1] = en[N].tag;
							steps++;
						}
					} 
				} else if (tour0_p_s[3][2] == null) {
					if ((tour0_p_s[3][0] != null) && (tour0_p_s[3][1] != null)) {
						tour0_p_s[3][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[3][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[2][0] = en[N];
							tour0_p_s[3][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[3][1] == null) {
							en[N].active_in_tS = 1;
							tour0_p[2][1] = en[N];
							tour0_p_s[3][1] = en[N].tag;
							steps++;
						}
					} 
				} else if (tour0_p_s[4][2] == null) {
					if ((tour0_p_s[4][0] != null) && (tour0_p_s[4][1] != null)) {
						tour0_p_s[4][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[4][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[3][0] = en[N];
							tour0_p_s[4][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[4][1] == null)  {
							en[N].active_in_tS = 1;
							tour0_p[3][1] = en[N];
							tour0_p_s[4][1] = en[N].tag;
							steps++;
						}
					} 
				} else if (tour0_p_s[5][2] == null) {
					if ((tour0_p_s[5][0] != null) && (tour0_p_s[5][1] != null)) {
						tour0_p_s[5][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[5][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[4][0] = en[N];
							tour0_p_s[5][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[5][1] == null)  {
							en[N].active_in_tS = 1;
							tour0_p[4][1] = en[N];
							tour0_p_s[5][1] = en[N].tag;
							steps++;
						}
					} 
				} else if (tour0_p_s[6][2] == null) {
					if ((tour0_p_s[6][0] != null) && (tour0_p_s[6][1] != null)) {
						tour0_p_s[6][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[6][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[5][0] = en[N];
							tour0_p_s[6][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[6][1] == null)  {
							en[N].active_in_tS = 1;
							tour0_p[5][1] = en[N];
							tour0_p_s[6][1] = en[N].tag;
							steps++;
						}
					} 
				} else if (tour0_p_s[7][2] == null) {
					if ((tour0_p_s[7][0] != null) && (tour0_p_s[7][1] != null)) {
						tour0_p_s[7][2] = "ACT";
						steps++;
					} else if (en[N].active_in_tS != 1) {
						if (tour0_p_s[7][0] == null) {
							en[N].active_in_tS = 1;
							tour0_p[6][0] = en[N];
							tour0_p_s[7][0] = en[N].tag;
							steps++;
						} else if (tour0_p_s[7][1] == null)  {
							en[N].active_in_tS = 1;
							tour0_p[6][1] = en[N];
							tour0_p_s[7][1] = en[N].tag;
							steps++;
						}
					} 
				}
				
			}
			ok = 1;
		}
	}
	
	/**
	 * Returns false when m equals either the main or the qualifying date, true otherwise. Unlike
	 * the two checks below, both dates must be set, and they are nulled on a qualifying loss.
	 */
	boolean checkAnotherQual(sysMonth m) {
		if (((sysDateMain.day == m.day) 
				&
				(sysDateMain.month == m.month)
				&
				(sysDateMain.year == m.year)) == true) {
			return false;
		} else if (((sysDateQual.day == m.day) 
				&
				(sysDateQual.month == m.month)
				&
				(sysDateQual.year == m.year)) == true) 
		{
			return false;
		} else return true;
	}
	
	boolean checkTodayMain(sysMonth m) {
		// The date is null before generateTournarment and after a qualifying loss; both cases give
		// false.
		if (sysDateMain != null) {
			if (((sysDateMain.day == m.day) 
					&
					(sysDateMain.month == m.month)
					&
					(sysDateMain.year == m.year)) == true) {
				return true;
			} else return false;
		} return false;
		
	}
	
	boolean checkTodayQual(sysMonth m) {
		if (sysDateQual != null) {
			if (((sysDateQual.day == m.day) 
					&
					(sysDateQual.month == m.month)
					&
					(sysDateQual.year == m.year)) == true) {
				return true;
			} else return false;
		} return false;
		
	}
	
	/**
	 * Appends (name, p) to the profile's 15-slot points history. When slot 14 is filled, entries
	 * shift one left and index 0 is dropped: a full array of 15 moves old [1..14] to [0..13], and
	 * the new entry lands in [14]. The new array always has 15 slots.
	 */
	public void generate(Profile MY, int p) {
		if (MY.pointsAddArray[14] != null) {
			PointsAddArray[] neww = new PointsAddArray[15];
			for (int i = 1; i < MY.pointsAddArray.length; i++) {
				if (MY.pointsAddArray[i] != null) {
					neww[i - 1] = MY.pointsAddArray[i];
				}
			}
			MY.pointsAddArray = neww;
		}
		// Takes the first null slot; if there is none, nothing is added.
		for (int i = 0; i < MY.pointsAddArray.length; i++) {
			if (MY.pointsAddArray[i] == null) {
				MY.pointsAddArray[i] = new PointsAddArray(name, p);
				break;
			}
		}
	}
	
	//Результат отбора: 0 - вылет, 1 - победа над очередным соперником
	void generateResultQual(int w, resultsObject res, Profile MY) {
		// Elimination ends the tournament. Nulling both dates makes checkTodayMain and
		// checkTodayQual return false.
		if (w == 0) {
			end = 1;
			MY.epics[0].active = false;
			sysDateQual = null;
			sysDateMain = null;
			this.resQualLose = res;
			start = 0;
		} else if (w == 1) {
			// Keeps only two results: the previous newest moves to index 1 and the older one is
			// dropped.
			if (resQual[0] == null) {
				resQual[0] = res;
			} else {
				resQual[1] = resQual[0];
				resQual[0] = res;
			}
			en_qual_enemy++;
		}
		
		// Six wins, one per en_qual entry, finish qualifying and swap epic 0 for epic 1. The check
		// runs after either branch.
		if (en_qual_enemy == 6) {
			after_qual = 1;
			active_qual = 2;
			MY.epics[0].active = false;
			MY.epics[1].active = true;
		}
	}
	
	void generateTournarment(Profile MY, sysMonth sysDate) {
		// DOM×100 below 15, 30, 45, 60 and 75 picks one of the first five names (15% each), below
		// 85 the sixth (10%), and the remaining 15% is split evenly between the last two; the
		// profile year is appended.
		double DOM = Math.random();
		if (DOM * 100  < 15) name = "CGL CUP " + MY.year;
		else if (DOM * 100 < 30) name = "ESP CUP " + MY.year;
		else if (DOM * 100 < 45) name = "STAR CUP " + MY.year;
		else if (DOM * 100 < 60) name = "FACET CUP " + MY.year;
		else if (DOM * 100 < 75) name = "KAWAN CUP " + MY.year;
		else if (DOM * 100 < 85) name = "1LEAGUE CUP " + MY.year;
		else if (DOM * 100 < 100) {
			if (Math.random() * 100 < 50) name = "Grand eSports Cup " + MY.year;
			else {
				name = "Fix Your Skill " + MY.year;
			}
		}
		// Skill below 400 uses the lower prize bands. Each amount is redrawn until it is a
		// multiple of 50 and below the previous one: for example p1 = 40000 leaves p2 redrawn in
		// 25000..44999 until it is a multiple of 50 under 40000. Every band starts below the
		// previous band's start, so a valid value always exists.
		if (MY.allskill < 400) {
			int p1; 
			do  { Log.i("123", "начало"); p1 = (int) (Math.random() * 25000 + 35000); } while (p1 % 50 != 0);
			int p2; do { p2 = (int) (Math.random() * 20000 + 25000); } while ((p2 % 50 != 0) || (p2 >= p1));
			int p3; do { p3 = (int) (Math.random() * 15000 + 20000); } while ((p3 % 50 != 0) || (p3 >= p2));
			int p5; do { p5 = (int) (Math.random() * 9000 + 13500); } while ((p5 % 50 != 0) || (p5 >= p3));
			int p8; do { p8 = (int) (Math.random() * 6000 + 5500); } while ((p8 % 50 != 0)|| (p8 >= p5));
			st1P = p1;
		st2P = p2;
		st3P = p3;
		st5P = p5;
		st8P = p8;
		} else {
			int p1; 
			// Higher bands for skill 400 and above, e.g. p1 in 45000..79999; the same descending
			// rule applies.
			do { Log.i("123", "начало"); p1 = (int) (Math.random() * 35000 + 45000); } while (p1 % 50 != 0);
			int p2; do { p2 = (int) (Math.random() * 25000 + 35000); } while ((p2 % 50 != 0)|| (p2 >= p1));
			int p3; do { p3 = (int) (Math.random() * 15000 + 25000); } while ((p3 % 50 != 0)|| (p3 >= p2));
			int p5; do { p5 = (int) (Math.random() * 10000 + 16500); } while ((p5 % 50 != 0)|| (p5 >= p3));
			int p8; do { p8 = (int) (Math.random() * 6000 + 11000); } while ((p8 % 50 != 0)|| (p8 >= p5));
			
		st1P = p1;
		st2P = p2;
		st3P = p3;
		st5P = p5;
		st8P = p8;
		}
		
		// Clearing both dates makes the loop below compute a fresh pair.
		sysDateQual = null;
		sysDateMain = null;
		
		
		// The first pass sets both dates and the second pass sees them non-null and breaks, so
		// exactly one pair is computed.
		for (int i = 0; i < 1000; i++) {
			if ((sysDateMain != null) && (sysDateQual != null) == true) {
				Log.i("123", "ВСЕОК#1");
				break;
			} else {
				sysDateQual = new sysMonth();
				sysDateMain = new sysMonth();
				// temp is 1..5. The qualifier date is sysDate after temp calls to next() and the
				// main date after one more call, e.g. temp = 3 gives 3 and 4 calls. temp1 is a
				// copy, so the caller's sysDate is left untouched.
				int temp = (int) (Math.random() * 5 + 1);
				sysMonth temp1 = new sysMonth();
				temp1.day = sysDate.day;
				temp1.month = sysDate.month;
				temp1.year = sysDate.year;
				for (int i1 = 0; i1 < temp; i1++) {
					temp1.next();
					sysDateQual.day = temp1.day;
					sysDateQual.month = temp1.month;
					sysDateQual.year = temp1.year;
				}
				temp1.next();
				sysDateMain.day = temp1.day;
				sysDateMain.month = temp1.month;
				sysDateMain.year = temp1.year;
			}
			
		}
		
		
	}
	
	
	//Набор участников турнира и команд отбора
	void reloadEnemy(Enemy [] QUAL, Enemy [] EUR, Enemy [] C1L) {
		// Participants are redrawn from scratch on each call.
		en[0] = null;
		en[1] = null;
		en[2] = null;
		en[3] = null;
		en[4] = null;
		en[5] = null;
		en[6] = null;
		en[7] = null;
		en[8] = null;
		en[9] = null;
		en[10] = null;
		en[11] = null;
		en[12] = null;
		en[13] = null;
		en[14] = null;
		
		// a counts placed participants. i is 1..25: 25 maps to index 0 of EUR (65%) or C1L (35%),
		// any other value to index i of EUR (85%) or C1L (15%). Indexes 0..24 of both arrays are
		// therefore read.
		int a = 0;
		while (a != 15)
		{
			int i = (int) (Math.random() * 25 + 1);
			
			if (i == 25) {
				if (Math.random() * 100 < 65) {
					// en fills from index 0 without gaps, so the scan hits either the same tag
					// first (the draw is discarded and a is unchanged) or the first null slot.
					// This keeps all 15 tags distinct.
					for (int q = 0; q < en.length; q++) {
						if (en[q] == null) {
							en[q] = EUR[0];
							a++;
							break;
						} else if (en[q].tag.equals(EUR[0].tag)) {
							break;
						}
					}	
				} else {
					for (int q = 0; q < en.length; q++) {
						if (en[q] == null) {
							en[q] = C1L[0];
							a++;
							break;
						} else if (en[q].tag.equals(C1L[0].tag)) {
							break;
						}
					}	
				}
			}
			
			else if (Math.random() * 100 < 85) {
				for (int q = 0; q < en.length; q++) {
					if (en[q] == null) {
						en[q] = EUR[i];
						a++;
						break;
					} else if (en[q].tag.equals(EUR[i].tag)) {
						break;
					}
				} //Добавляем в участников 
				
			} else {
				
				for (int q = 0; q < en.length; q++) {
					if (en[q] == null) {
						en[q] = C1L[i];
						a++;
						break;
					} else if (en[q].tag.equals(C1L[i].tag)) {
						break;
					}
				} //Добавляем в участников 
			}
		}
		
		int l = 0;
		while (l != 15) {
			list_members[l] = en[l].tag;
			l++;
		} 
		// Draws six qualifiers whose tags are in neither en nor en_qual. i = 25 picks index 0 of
		// QUAL (45%), C1L (30%) or EUR (25%); otherwise index i of QUAL (20%), C1L (45%) or EUR
		// (35%). en_qual is not reset here; a2 counts only entries added in this call.
		int a2 = 0;
		
		while ((a2 != 6)) {
			int i = (int) (Math.random() * 25 + 1);
			double chance = Math.random() * 100;
			if (i == 25) {
				if (chance < 45) {
					   // This local ok shadows the int field ok set by SysSetka; true means the
					   // team is already a participant and is skipped.
					   boolean ok = false;
					   
					   for (int q = 0; q < en.length; q++) {
							if (en[q].tag.equals(QUAL[0].tag)) ok = true;	
						}
						
						if (ok == false) {
							for (int r = 0; r < en_qual.length; r++) {
								if (en_qual[r] == null) {
									en_qual[r] = QUAL[0];
									a2++;
									break;
								} else if (en_qual[r].tag.equals(QUAL[0].tag)) {
									break;
								}
							}	
						}
				   } 
				else if (chance < 75) {
				boolean ok = false;
				for (int q = 0; q < en.length; q++) {
					if (en[q].tag.equals(C1L[0].tag)) ok = true;
				}
				
				if (ok == false) {
					for (int r = 0; r < en_qual.length; r++) {
						if (en_qual[r] == null) {
							en_qual[r] = C1L[0];
							a2++;
							break;
						} else if (en_qual[r].tag.equals(C1L[0].tag)) {
							break;
						}
					}	
				}
				   
				}
				 else if (chance < 100) {
						boolean ok = false;
						for (int q = 0; q < en.length; q++) {
							if (en[q].tag.equals(EUR[0].tag)) ok = true;
						}
						
						if (ok == false) {
							for (int r = 0; r < en_qual.length; r++) {
								if (en_qual[r] == null) {
									en_qual[r] = EUR[0];
									a2++;
									break;
								} else if (en_qual[r].tag.equals(EUR[0].tag)) {
									break;
								}
							}	
						}
						
						
					} 
			}
			
			else if (chance < 20) {
				boolean ok = false;
				for (int q = 0; q < en.length; q++) {
					if (en[q].tag.equals(QUAL[i].tag)) ok = true;
				}
				
				if (ok == false) {
					for (int r = 0; r < en_qual.length; r++) {
						if (en_qual[r] == null) {
							en_qual[r] = QUAL[i];
							a2++;
							break;
						} else if (en_qual[r].tag.equals(QUAL[i].tag)) {
							break;
						}
					}	
				}
				

			} 
			else if (chance < 65) {
				boolean ok = false;
				for (int q = 0; q < en.length; q++) {
					if (en[q].tag.equals(C1L[i].tag)) ok = true;
				}
				
				if (ok == false) {
					for (int r = 0; r < en_qual.length; r++) {
						if (en_qual[r] == null) {
							en_qual[r] = C1L[i];
							a2++;
							break;
						} else if (en_qual[r].tag.equals(C1L[i].tag)) {
							break;
						}
					}	
				}
				
				
			} 
			else if (chance < 100) {
				boolean ok = false;
				for (int q = 0; q < en.length; q++) {
					if (en[q].tag.equals(EUR[i].tag)) ok = true;
				}
				
				if (ok == false) {
					for (int r = 0; r < en_qual.length; r++) {
						if (en_qual[r] == null) {
							en_qual[r] = EUR[i];
							a2++;
							break;
						} else if (en_qual[r].tag.equals(EUR[i].tag)) {
							break;
						}
					}	
				}
				
				
			} 
			 //Добавляем в отбор команды, которых нет среди участников
		}
		
	}
	
	//Проведение сетки
	void stageGenerate(int w, Profile MY, Context c) {
		
		// Any loss switches off epic 1 and sets end. The branches below are chosen by the pair (w,
		// stage).
		if ((w == 0)) {
			MY.epics[1].active = false;
			end = 1;
		}
		//Завершение турнира от своего проигрыша
		if ((w == 0) & (stage == 0)) {
			
			// Losing the first round leaves stage at 0. Status "0" marks slot 0, the enemy placed
			// there by SysSetka, as the winner. Only tags are written for round 1, because the
			// player plays no further matches.
			start = 0;
			tour0_p_s[0][2] = "0";
			MY.money += st8P;
			tour1_p_s[0][0] = my_enemy.tag;
			
			// Each remaining match is a coin flip; the winner fills the next round: row 1 goes to
			// round-1 row 0 slot 1, rows 2–3 to row 1, 4–5 to row 2, and 6–7 to row 3.
			if (Math.random() * 100 < 50) {
				tour0_p_s[1][2] = "0";
				tour1_p_s[0][1] = tour0_p[0][0].tag;
				
			} else {
				tour0_p_s[1][2] = "1";
				tour1_p_s[0][1] = tour0_p[0][1].tag;
				
			}
			
			if (Math.random() * 100 < 50) {
				tour0_p_s[2][2] = "0";
				tour1_p_s[1][0] = tour0_p[1][0].tag;
				
			} else {
				tour0_p_s[2][2] = "1";
				tour1_p_s[1][0] = tour0_p[1][1].tag;
				
			}
			
			if (Math.random() * 100 < 50) {
				tour0_p_s[3][2] = "0";
				tour1_p_s[1][1] = tour0_p[2][0].tag;
			} else {
				tour0_p_s[3][2] = "1";
				tour1_p_s[1][1] = tour0_p[2][1].tag;
			}
			
			
			//4
			if (Math.random() * 100 < 50) {
				tour0_p_s[4][2] = "0";
				tour1_p_s[2][0] = tour0_p[3][0].tag;
			} else {
				tour0_p_s[4][2] = "1";
				tour1_p_s[2][0] = tour0_p[3][1].tag;
			}
			
			if (Math.random() * 100 < 50) {
				tour0_p_s[5][2] = "0";
				tour1_p_s[2][1] = tour0_p[4][0].tag;
			} else {
				tour0_p_s[5][2] = "1";
				tour1_p_s[2][1] = tour0_p[4][1].tag;
			}
			
			
			//6
			if (Math.random() * 100 < 50) {
				tour0_p_s[6][2] = "0";
				tour1_p_s[3][0] = tour0_p[5][0].tag;
			} else {
				tour0_p_s[6][2] = "1";
				tour1_p_s[3][0] = tour0_p[5][1].tag;
			}
			
			//7
			if (Math.random() * 100 < 50) {
				tour0_p_s[7][2] = "0";
				tour1_p_s[3][1] = tour0_p[6][0].tag;
			} else {
				tour0_p_s[7][2] = "1";
				tour1_p_s[3][1] = tour0_p[6][1].tag;
			}
			
		} 
		//ТУТ ШАНС 50/50 на выигрыш своей
		else if ((w == 1) & (stage == 0)) {
			// The player moves to slot 0 of the next round's row 0, so from here a win is "0" and
			// a loss "1". The winner of row 1 becomes my_enemy.
			stage++;
			
			tour0_p_s[0][2] = "1";
			tour1_p_s[0][0] = MY.tag;
			
			if (Math.random() * 100 < 50) {
				tour0_p_s[1][2] = "0";
				my_enemy = tour0_p[0][0];
				tour1_p_s[0][1] = my_enemy.tag;
				
			} else {
				tour0_p_s[1][2] = "1";
				my_enemy = tour0_p[0][1];
				tour1_p_s[0][1] = my_enemy.tag;
				
			}
			
			//2
			if (Math.random() * 100 < 50) {
				tour0_p_s[2][2] = "0";
				// Winners are also stored as Enemy objects in tour1_p, one row up from their
				// string row, for the next round's flips.
				tour1_p[0][0] = tour0_p[1][0];
				
				tour1_p_s[1][0] = tour1_p[0][0].tag;
				
			} else {
				tour0_p_s[2][2] = "1";
				tour1_p[0][0] = tour0_p[1][1];
				
				tour1_p_s[1][0] = tour1_p[0][0].tag;
				
			}
			
			//3
			if (Math.random() * 100 < 50) {
				tour0_p_s[3][2] = "0";
				tour1_p[0][1] = tour0_p[2][0];
				
				tour1_p_s[1][1] = tour1_p[0][1].tag;
			} else {
				tour0_p_s[3][2] = "1";
				tour1_p[0][1] = tour0_p[2][1];
				
				tour1_p_s[1][1] = tour1_p[0][1].tag;
			}
			
			
			//4
			if (Math.random() * 100 < 50) {
				tour0_p_s[4][2] = "0";
				tour1_p[1][0] = tour0_p[3][0];
				
				tour1_p_s[2][0] = tour1_p[1][0].tag;
			} else {
				tour0_p_s[4][2] = "1";
				tour1_p[1][0] = tour0_p[3][1];
				
				tour1_p_s[2][0] = tour1_p[1][0].tag;
			}
			
			//5
			if (Math.random() * 100 < 50) {
				tour0_p_s[5][2] = "0";
				tour1_p[1][1] = tour0_p[4][0];
				
				tour1_p_s[2][1] = tour1_p[1][1].tag;
			} else {
				tour0_p_s[5][2] = "1";
				tour1_p[1][1] = tour0_p[4][1];
				
				tour1_p_s[2][1] = tour1_p[1][1].tag;
			}
			
			
			//6
			if (Math.random() * 100 < 50) {
				tour0_p_s[6][2] = "0";
				tour1_p[2][0] = tour0_p[5][0];
				
				tour1_p_s[3][0] = tour1_p[2][0].tag;
			} else {
				tour0_p_s[6][2] = "1";
				tour1_p[2][0] = tour0_p[5][1];
				
				tour1_p_s[3][0] = tour1_p[2][0].tag;
			}
			
			//7
			if (Math.random() * 100 < 50) {
				tour0_p_s[7][2] = "0";
				tour1_p[2][1] = tour0_p[6][0];
				
				tour1_p_s[3][1] = tour1_p[2][1].tag;
			} else {
				tour0_p_s[7][2] = "1";
				tour1_p[2][1] = tour0_p[6][1];
				
				tour1_p_s[3][1] = tour1_p[2][1].tag;
			}
			
			
		} 
		//ПРОИГРАЛИ Своим
		else if ((w == 0) & (stage == 1)) {
			Log.i("123", "Выполнено ###");
			// Unlike a first-round loss, stage still advances here. "1" marks my_enemy in slot 1
			// as the winner, and it takes row 0 of round 2.
			stage++;
			start = 0;
			tour1_p_s[0][2] = "1";
			MY.money += st5P;
			tour2_p_s[0][0] = my_enemy.tag;
			
			if (Math.random() * 100 < 50) {
				tour1_p_s[1][2] = "0";
				tour2_p_s[0][1] = tour1_p[0][0].tag;
			} else {
				tour1_p_s[1][2] = "1";
				tour2_p_s[0][1] = tour1_p[0][1].tag;
			}
			
			if (Math.random() * 100 < 50) {
				tour1_p_s[2][2] = "0";
				tour2_p_s[1][0] = tour1_p[1][0].tag;
			} else {
				tour1_p_s[2][2] = "1";
				tour2_p_s[1][0] = tour1_p[1][1].tag;
			}
			
			if (Math.random() * 100 < 50) {
				tour1_p_s[3][2] = "0";
				tour2_p_s[1][1] = tour1_p[2][0].tag;
			} else {
				tour1_p_s[3][2] = "1";
				tour2_p_s[1][1] = tour1_p[2][1].tag;
			}
			
		}
		//Победил своих
		else if ((w == 1) & (stage == 1)) {
			stage++;
			Log.i("123", "Выполнено ###");
			// The quarterfinal winner of tour1 row 0 becomes the semifinal opponent.
			tour1_p_s[0][2] = "0";
			tour2_p_s[0][0] = MY.tag;
			if (Math.random() * 100 < 50) {
				tour1_p_s[1][2] = "0";
				tour2_p_s[0][1] = tour1_p[0][0].tag;
				my_enemy = tour1_p[0][0];
			} else {
				tour1_p_s[1][2] = "1";
				tour2_p_s[0][1] = tour1_p[0][1].tag;
				my_enemy = tour1_p[0][1];
			}
			
			if (Math.random() * 100 < 50) {
				tour1_p_s[2][2] = "0";
				tour2_p[0][0] = tour1_p[1][0];
				tour2_p_s[1][0] = tour2_p[0][0].tag;
			} else {
				tour1_p_s[2][2] = "1";
				tour2_p[0][0] = tour1_p[1][1];
				tour2_p_s[1][0] = tour2_p[0][0].tag;
			}
			
			if (Math.random() * 100 < 50) {
				tour1_p_s[3][2] = "0";
				tour2_p[0][1] = tour1_p[2][0];
				tour2_p_s[1][1] = tour2_p[0][1].tag;
			} else {
				tour1_p_s[3][2] = "1";
				tour2_p[0][1] = tour1_p[2][1];
				tour2_p_s[1][1] = tour2_p[0][1].tag;
			}
			
		}
		//Проиграл в полуфинале
		else if ((w == 0) & (stage == 2)) {
			// Partner missions of type 't' that are non-zero, with partner ok equal to 0, drop by
			// one. The same steps run in both final branches but not on a semifinal win, so a
			// tournament reaching the semifinal decrements each mission at most once.
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION1 != 0) && (MY.MyPartner.type_MISSION1 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION1--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION2 != 0) && (MY.MyPartner.type_MISSION2 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION2--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION3 != 0) && (MY.MyPartner.type_MISSION3 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION3--;
			}
			MY.money += st3P;
			MY.top3++;
			OnlineView.plusPoints(MY, c, 75, name);
			MY.writeNews("Команда " + MY.tag + " занимает 3-4 место на  " + name + " и летит домой");
			// The achievement goes into the first free slot as "3=<name>="; nothing is stored when
			// all slots are full.
			int i = 0;
			while (i != MY.achiv.length) {
				if (MY.achiv[i] == null) {
					MY.achiv[i] = "3" + "=" + name + "=";
					break;
				} i++;
			}
			start = 0;
			tour2_p_s[0][2] = "1";
			tour3_p_s[0][0] = my_enemy.tag;
			
			// The other semifinal is flipped too, and st3 pairs the player with that match's loser
			// as the two third-place teams.
			if (Math.random() * 100 < 50) {
				tour2_p_s[1][2] = "0";
				tour3_p_s[0][1] = tour2_p[0][0].tag;
				st3 = MY.tag + " и " + tour2_p[0][1].tag;
			} else {
				tour2_p_s[1][2] = "1";
				tour3_p_s[0][1] = tour2_p[0][1].tag;
				st3 = MY.tag + " и " + tour2_p[0][0].tag;
			}
			
		} 
		//Победил в полуфинале
		else if ((w == 1) & (stage == 2)) {
			stage++;
			
			tour2_p_s[0][2] = "0";
			tour3_p_s[0][0] = MY.tag;
			
			if (Math.random() * 100 < 50) {
				tour2_p_s[1][2] = "0";
				tour3_p_s[0][1] = tour2_p[0][0].tag;
				// st3 must read my_enemy, the beaten semifinal opponent, before the next line
				// replaces it with the final opponent.
				st3 = my_enemy.tag + " и " + tour2_p[0][1].tag;
				my_enemy = tour2_p[0][0];
			} else {
				tour2_p_s[1][2] = "1";
				tour3_p_s[0][1] = tour2_p[0][1].tag;
				st3 = my_enemy.tag + " и " + tour2_p[0][0].tag;
				my_enemy = tour2_p[0][1];
			}
			
		} 
		else if ((w == 0) & (stage == 3)) {
			// "1" marks the opponent in slot 1 as champion; st1 holds the winner and st2 the
			// player.
			start = 0;
			tour3_p_s[0][2] = "1";
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION1 != 0) && (MY.MyPartner.type_MISSION1 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION1--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION2 != 0) && (MY.MyPartner.type_MISSION2 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION2--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION3 != 0) && (MY.MyPartner.type_MISSION3 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION3--;
			}
			st1 = my_enemy.tag;
			st2 = MY.tag;
			MY.l_final++;
			MY.writeNews("Команда " + MY.tag + " совершает неплохой результат на  " + name + " заняв второе место");
			MY.top2++;
			OnlineView.plusPoints(MY, c, 125, name);
			int i = 0;
			while (i != MY.achiv.length) {
				if (MY.achiv[i] == null) {
					MY.achiv[i] = "2" + "=" + name + "=";
					break;
				} i++;
			}
			MY.money += st2P;
		} else if ((w == 1) & (stage == 3)) {
			// Final win: the player takes st1, the beaten finalist st2, and the winner's prize and
			// 300 points.
			start = 0;
			MY.w_final++;
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION1 != 0) && (MY.MyPartner.type_MISSION1 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION1--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION2 != 0) && (MY.MyPartner.type_MISSION2 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION2--;
			}
			if ((MY.MyPartner != null) && (MY.MyPartner.MISSION3 != 0) && (MY.MyPartner.type_MISSION3 == 't') && (MY.MyPartner.ok == 0)) {
				MY.MyPartner.MISSION3--;
			}
			tour3_p_s[0][2] = "0";
			st1 = MY.tag;
			MY.top1++;
			OnlineView.plusPoints(MY, c, 300, name);
			MY.writeNews("Команда " + MY.tag + " великолепно побеждает на " + name);
			int i = 0;
			while (i != MY.achiv.length) {
				if (MY.achiv[i] == null) {
					MY.achiv[i] = "1" + "=" + name + "=";
					break;
				} i++;
			}
			st2 = my_enemy.tag;
			MY.money += st1P;
		}
	}
}

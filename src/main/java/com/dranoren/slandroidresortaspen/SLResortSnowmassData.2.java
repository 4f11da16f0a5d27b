package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Holds run data for this resort. Nothing here computes anything; every value is a literal passed
 * to the inherited addRun. Any change to a run means editing its point block and its addRun call
 * together.
 */
public class SLResortSnowmassData extends SLResortSnowmass {

	// Registers runs: each run's map/geo points are collected in one reused list, then passed to addRun.
	private void loadRuns2()
	{
		// One list is reused for every run in this method. It is refilled, handed to addRun, and
		// then cleared. This pattern assumes addRun has taken what it needs from the list before
		// it returns, because the same list object is emptied straight afterwards and then filled
		// with the next run's points.
		ArrayList<SLDataPointEntry> path = new ArrayList<SLDataPointEntry>();

		// Each entry pairs a map position with a geographic position. The first two ClVector3d
		// components are latitude and longitude in decimal degrees. Across this method, a larger
		// first map component broadly goes with a more negative (more westerly) longitude, and a
		// larger second map component with a larger latitude. For example, Split Tree starts at x
		// 573, longitude -106.921416, while Powderhorn ends near x 3929, longitude -106.984815. A
		// new point whose map and geo values break that trend is worth a second look before
		// saving. The third ClVector3d component is 7000 in every entry here, so it never varies
		// along a run or between runs.
		path.add(new SLDataPointEntry(new ClVector2d(1528, 456),new ClVector3d(39.168964, -106.945041, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1489, 471),new ClVector3d(39.170008, -106.944033, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1468, 495),new ClVector3d(39.171185, -106.943196, 7000)));
		// Rule kept by every call in this method: the last argument equals the number of points
		// added to path since the previous clear (here 3). When adding or removing a point, update
		// this count to match. The fourth argument is always between 1 and 4 in this method, and
		// the fifth is always 0. The second argument is a UUID-format string, and no value repeats
		// between runs here. A new run should get its own, not a copy of a neighbour's.
		addRun("H. V. Headwall", "8a817057-7a8e-4f46-b7fc-cc49099152a7", "Gated Areas", 4, 0, path, 3);
		// Without this clear, the next run's points would be appended after this run's. The
		// following addRun would then receive both runs' points in one list, and its count
		// argument would no longer match the list size.
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1694, 529),new ClVector3d(39.177547, -106.949279, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1667, 547),new ClVector3d(39.178144, -106.948163, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1626, 593),new ClVector3d(39.178758, -106.946951, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1488, 668),new ClVector3d(39.180685, -106.942692, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1344, 736),new ClVector3d(39.182680, -106.941522, 7000)));
		addRun("H. V. Glades", "8622f655-dea1-41fa-a417-ba1e942f7973", "Gated Areas", 4, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1692, 553),new ClVector3d(39.180422, -106.948179, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1621, 635),new ClVector3d(39.181512, -106.945218, 7000)));
		// Two points is the smallest path used here. With only two entries a run is a single
		// straight segment between its endpoints. Latitude goes from 39.180422 to 39.181512, a
		// change of 0.00109 degrees, or about 121 m north at roughly 111 km per degree of
		// latitude.
		addRun("Cookies", "eeb0b980-2d2c-42e7-9705-e17916bd3fe1", "High Alpine", 4, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1695, 495),new ClVector3d(39.173935, -106.949166, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1650, 501),new ClVector3d(39.174498, -106.947020, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1623, 534),new ClVector3d(39.177524, -106.946763, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1598, 579),new ClVector3d(39.179383, -106.944617, 7000)));
		addRun("Baby Ruth", "facc8317-71b5-4964-9b1d-464a6f476a9e", "Gated Areas", 4, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1778, 449),new ClVector3d(39.170857, -106.952492, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1808, 472),new ClVector3d(39.173432, -106.952685, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1803, 590),new ClVector3d(39.177871, -106.952020, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1830, 650),new ClVector3d(39.179982, -106.952470, 7000)));
		addRun("Reidar's", "d429fa87-88bc-4dda-8ca2-38e1103a11cc", "High Alpine", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1715, 464),new ClVector3d(39.170558, -106.950174, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1692, 466),new ClVector3d(39.172101, -106.949016, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1612, 492),new ClVector3d(39.172797, -106.946130, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1592, 540),new ClVector3d(39.177571, -106.944129, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1585, 596),new ClVector3d(39.179882, -106.942900, 7000)));
		addRun("Possible", "f9eda199-4fed-487d-a742-2e6f3a0185df", "Gated Areas", 4, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1743, 449),new ClVector3d(39.170857, -106.950968, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1706, 486),new ClVector3d(39.172710, -106.949971, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1720, 553),new ClVector3d(39.176110, -106.950475, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1697, 595),new ClVector3d(39.177746, -106.949777, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1715, 617),new ClVector3d(39.179521, -106.949375, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1711, 642),new ClVector3d(39.181212, -106.948565, 7000)));
		addRun("The Edge", "a0c69ed4-dec1-429f-9320-0d580e6e7281", "High Alpine", 3, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1756, 453),new ClVector3d(39.170836, -106.951762, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1758, 521),new ClVector3d(39.174010, -106.951183, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1763, 560),new ClVector3d(39.175521, -106.951387, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1750, 593),new ClVector3d(39.178365, -106.951135, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1793, 646),new ClVector3d(39.180210, -106.952063, 7000)));
		addRun("Showcase", "b81696ff-e9b7-43dc-8e29-7c71cf93ddcd", "High Alpine", 3, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1843, 427),new ClVector3d(39.169689, -106.952556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 424),new ClVector3d(39.169210, -106.955415, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1949, 450),new ClVector3d(39.168697, -106.956733, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 461),new ClVector3d(39.170746, -106.955519, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1929, 499),new ClVector3d(39.172215, -106.955322, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 533),new ClVector3d(39.173351, -106.954910, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1964, 632),new ClVector3d(39.179844, -106.955399, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1985, 689),new ClVector3d(39.182045, -106.955791, 7000)));
		// ArrayList keeps insertion order, so the points reach addRun in the order written.
		// Latitude mostly rises along each list, but not strictly. Here it drops from 39.169689 to
		// 39.168697 over the second and third points before climbing again. Do not sort a run's
		// points, or its shape will change.
		addRun("Green Cabin Upr", "e80c62c4-a088-46e9-928d-69227f31bfe0", "High Alpine", 2, 0, path, 8);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2162, 633),new ClVector3d(39.178226, -106.958779, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2121, 659),new ClVector3d(39.181694, -106.958436, 7000)));
		addRun("Buckskin", "a27c15e6-a122-433b-a8d4-47e821e4bd0f", "Gated Areas", 4, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2101, 682),new ClVector3d(39.182567, -106.957835, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2086, 700),new ClVector3d(39.184418, -106.957556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2084, 746),new ClVector3d(39.186368, -106.957577, 7000)));
		addRun("Hang On's", "c94a26b9-e1af-4c89-9349-0da06de7a8b1", "Gated Areas", 4, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1956, 724),new ClVector3d(39.182551, -106.954617, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1988, 766),new ClVector3d(39.186463, -106.955045, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2044, 804),new ClVector3d(39.187831, -106.955796, 7000)));
		addRun("Granite ", "f4ded33e-28f4-4397-bf0b-62ea8ef055ae", "Alpine Springs", 2, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1950, 507),new ClVector3d(39.172337, -106.956140, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2006, 510),new ClVector3d(39.172758, -106.957556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2048, 533),new ClVector3d(39.174265, -106.958328, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2070, 572),new ClVector3d(39.175818, -106.957878, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2080, 592),new ClVector3d(39.176294, -106.957609, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2091, 612),new ClVector3d(39.176804, -106.957985, 7000)));
		addRun("Dikes", "139df577-78df-479e-9b5e-247b4f7f05a0", "Gated Areas", 4, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1716, 687),new ClVector3d(39.183755, -106.950612, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1635, 788),new ClVector3d(39.187991, -106.948038, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1666, 812),new ClVector3d(39.189557, -106.949395, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1745, 870),new ClVector3d(39.191430, -106.950162, 7000)));
		addRun("Lodgepole", "811ec5a7-b4ab-4902-b491-e0e51b44839a", "Alpine Springs", 2, 0, path, 4);
		path.clear();

		// A worked example of scale: this two-point run spans 0.007742 degrees of latitude
		// (39.179474 to 39.187216), about 860 m north. It spans 0.003541 degrees of longitude,
		// about 305 m east at this latitude, where a degree of longitude is roughly cos(39.18°) ≈
		// 0.775 times a degree of latitude. On the map it moves 129 units in x and 347 in y.
		path.add(new SLDataPointEntry(new ClVector2d(2532, 406),new ClVector3d(39.179474, -106.966778, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2403, 753),new ClVector3d(39.187216, -106.963237, 7000)));
		addRun("Timberline", "5a404f40-0d97-4c8b-a1a5-6a60de96b392", "Big Burn", 2, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1580, 454),new ClVector3d(39.169215, -106.948989, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1541, 484),new ClVector3d(39.170532, -106.946044, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1483, 510),new ClVector3d(39.172065, -106.941233, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1431, 504),new ClVector3d(39.173789, -106.938996, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1381, 509),new ClVector3d(39.176993, -106.938261, 7000)));
		addRun("Roberto's ", "3e59ce22-ba29-48c0-8d3f-f722dd86963c", "Gated Areas", 4, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1284, 551),new ClVector3d(39.175289, -106.936329, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1233, 594),new ClVector3d(39.176284, -106.937338, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1207, 615),new ClVector3d(39.177434, -106.937199, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1182, 637),new ClVector3d(39.178618, -106.937767, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1131, 680),new ClVector3d(39.180553, -106.938068, 7000)));
		addRun("Lower Ladder", "f013bac9-c529-4a0e-98d1-3b70ff483adb", "Gated Areas", 4, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1363, 530),new ClVector3d(39.171961, -106.944934, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1375, 592),new ClVector3d(39.173639, -106.944328, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1429, 629),new ClVector3d(39.175916, -106.943443, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1336, 728),new ClVector3d(39.178274, -106.941179, 7000)));
		addRun("Willy's ", "a72ce7bd-0f9d-4444-a80d-dc6856dd1b13", "Gated Areas", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1390, 621),new ClVector3d(39.174610, -106.943368, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1352, 668),new ClVector3d(39.176327, -106.942048, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1323, 720),new ClVector3d(39.178211, -106.940449, 7000)));
		addRun("Cassidy's", "d72c102d-1e4f-48be-b293-a8f1dfbf4247", "Gated Areas", 3, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1341, 769),new ClVector3d(39.183196, -106.941416, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1247, 809),new ClVector3d(39.182882, -106.940101, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1196, 793),new ClVector3d(39.183283, -106.939173, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1174, 834),new ClVector3d(39.184190, -106.938527, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1146, 833),new ClVector3d(39.185131, -106.937451, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1020, 861),new ClVector3d(39.186713, -106.936062, 7000)));
		// Group names are plain strings matched only by their exact text. A run is filed under
		// "Elk Camp" solely because of this literal. A spelling or case change in one call would
		// place that run in a separate group from the others.
		addRun("Elk Camp Meadows", "d159e5be-9fc1-4ed4-a362-c6e682f40c9f", "Elk Camp", 1, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2611, 731),new ClVector3d(39.190176, -106.965868, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2584, 758),new ClVector3d(39.191843, -106.965074, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2565, 818),new ClVector3d(39.193510, -106.964280, 7000)));
		// A run may carry the same text as its group. Here both are "Coney Glade", and the two are
		// still passed as separate arguments.
		addRun("Coney Glade", "a2d854f5-5a70-4f13-a761-8428183f3558", "Coney Glade", 2, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2578, 733),new ClVector3d(39.190525, -106.964667, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2484, 824),new ClVector3d(39.193217, -106.963154, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2402, 917),new ClVector3d(39.195410, -106.960954, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2369, 962),new ClVector3d(39.196124, -106.960327, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2309, 989),new ClVector3d(39.196838, -106.959699, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2269, 1042),new ClVector3d(39.197968, -106.959501, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2234, 1069),new ClVector3d(39.199963, -106.957835, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2199, 1096),new ClVector3d(39.200295, -106.957113, 7000)));
		addRun("Cabin", "5ca73710-0184-4bdb-a920-289f7a4418a4", "Coney Glade", 3, 0, path, 8);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2554, 849),new ClVector3d(39.194239, -106.963679, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2496, 899),new ClVector3d(39.195797, -106.963186, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2406, 989),new ClVector3d(39.197699, -106.961115, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2324, 1067),new ClVector3d(39.200964, -106.958487, 7000)));
		addRun("Blue Grouse", "7bef6335-d94c-401e-a64e-1b889485931a", "Coney Glade", 2, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2652, 881),new ClVector3d(39.196533, -106.964752, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2551, 1017),new ClVector3d(39.202261, -106.961019, 7000)));
		addRun("Hal's Hollow", "10418a4d-45a5-4293-bada-f3eb88a2d261", "Coney Glade", 2, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2213, 1093),new ClVector3d(39.201892, -106.955831, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2261, 1115),new ClVector3d(39.202122, -106.957795, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2231, 1157),new ClVector3d(39.203205, -106.957060, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2031, 1228),new ClVector3d(39.204093, -106.956541, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1927, 1278),new ClVector3d(39.205413, -106.952288, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1871, 1306),new ClVector3d(39.206292, -106.951636, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1747, 1370),new ClVector3d(39.207831, -106.949989, 7000)));
		// Seven points, so the count argument is 7. Runs here go up to ten points (Powderhorn).
		// Nothing in this method limits the length, but every point adds one entry and one to the
		// count.
		addRun("Fanny Hill", "11da2182-8a7f-4417-82f0-632f20e8f96c", "Coney Glade", 1, 0, path, 7);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2452, 982),new ClVector3d(39.199598, -106.960568, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2387, 1082),new ClVector3d(39.201389, -106.959688, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2334, 1126),new ClVector3d(39.203280, -106.958079, 7000)));
		addRun("Lwr Velvet Falls", "87ced6b7-e54a-4e89-90a4-01f8e895ac67", "Coney Glade", 2, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2603, 874),new ClVector3d(39.196023, -106.964194, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2537, 923),new ClVector3d(39.197182, -106.963443, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2471, 973),new ClVector3d(39.199007, -106.961147, 7000)));
		addRun("Upr Velvet Falls ", "b11c5603-ac19-4015-8301-2f65583e5fce", "Coney Glade", 2, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2745, 859),new ClVector3d(39.197087, -106.967413, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2906, 918),new ClVector3d(39.199221, -106.968647, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3002, 988),new ClVector3d(39.200923, -106.968143, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2919, 1013),new ClVector3d(39.201753, -106.965965, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2489, 1121),new ClVector3d(39.202051, -106.962794, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2058, 1230),new ClVector3d(39.203978, -106.956920, 7000)));
		addRun("Dawdler", "47a05045-41ce-4cf6-802c-e2072d8848c5", "Coney Glade", 2, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2508, 821),new ClVector3d(39.193483, -106.963465, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2568, 832),new ClVector3d(39.194129, -106.964484, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2624, 851),new ClVector3d(39.195707, -106.964473, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2769, 873),new ClVector3d(39.196503, -106.966469, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2950, 895),new ClVector3d(39.197381, -106.969086, 7000)));
		addRun("Lunchline", "a26964ef-fffa-40c4-bca0-13ce4f7b29f7", "Coney Glade", 1, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2683, 698),new ClVector3d(39.189691, -106.967370, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2671, 759),new ClVector3d(39.192796, -106.966179, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2662, 840),new ClVector3d(39.195137, -106.964731, 7000)));
		addRun("Moonshine", "e1df93de-95e3-4696-b9a2-d792c2c792d5", "Sams Knob", 2, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2730, 688),new ClVector3d(39.189358, -106.968486, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2722, 749),new ClVector3d(39.191607, -106.967596, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2687, 815),new ClVector3d(39.193597, -106.966238, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2693, 831),new ClVector3d(39.195290, -106.966171, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2698, 847),new ClVector3d(39.196351, -106.966963, 7000)));
		addRun("Ute Chute", "55fbf3d2-fbb9-4480-a58b-0f11f23f473f", "Sams Knob", 2, 0, path, 5);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2792, 657),new ClVector3d(39.188826, -106.970117, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2771, 679),new ClVector3d(39.190034, -106.968921, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2757, 696),new ClVector3d(39.191336, -106.968537, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2748, 711),new ClVector3d(39.191995, -106.967884, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2749, 725),new ClVector3d(39.193403, -106.967853, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2755, 747),new ClVector3d(39.194445, -106.967300, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2760, 776),new ClVector3d(39.195070, -106.967499, 7000)));
		addRun("Fast Draw", "37b5e0ad-c0ba-4ed3-b1a2-46c93264f1b2", "Sams Knob", 3, 0, path, 7);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2868, 650),new ClVector3d(39.188543, -106.971426, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2823, 706),new ClVector3d(39.192713, -106.968186, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2793, 771),new ClVector3d(39.195347, -106.967874, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2762, 837),new ClVector3d(39.196949, -106.969194, 7000)));
		addRun("Promenade", "b98ac1f1-0754-4a7d-86ff-677429c2e758", "Sams Knob", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2456, 1008),new ClVector3d(39.199744, -106.961092, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2480, 1064),new ClVector3d(39.200301, -106.961499, 7000)));
		addRun("Nor Way", "7435100f-5654-4137-a4ec-789bb3f64822", "Coney Glade", 1, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2762, 896),new ClVector3d(39.197128, -106.966490, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2725, 961),new ClVector3d(39.198532, -106.965697, 7000)));
		addRun("Upr Scooper", "f5420795-9a1c-46f3-b382-867be673967b", "Coney Glade", 1, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2699, 982),new ClVector3d(39.199023, -106.965182, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2591, 1059),new ClVector3d(39.201874, -106.962371, 7000)));
		addRun("Lwr Scooper", "9fcb1f53-e66c-4624-b186-86a7fa783773", "Coney Glade", 1, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2884, 654),new ClVector3d(39.188787, -106.971587, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2878, 745),new ClVector3d(39.191278, -106.970557, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2888, 775),new ClVector3d(39.192836, -106.970154, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2898, 804),new ClVector3d(39.193529, -106.970353, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2896, 837),new ClVector3d(39.194642, -106.969838, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2915, 871),new ClVector3d(39.196637, -106.969687, 7000)));
		addRun("Zugspitze", "689b5289-5b30-4419-aa8e-6548b8e149db", "Campground", 3, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(3085, 676),new ClVector3d(39.192850, -106.975127, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3096, 727),new ClVector3d(39.193826, -106.974505, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3091, 825),new ClVector3d(39.195135, -106.973539, 7000)));
		addRun("Howler", "e499b744-a072-4601-a14c-515232f3ab05", "Campground", 3, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2953, 618),new ClVector3d(39.189349, -106.973153, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3058, 714),new ClVector3d(39.191606, -106.974033, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3033, 775),new ClVector3d(39.195061, -106.972853, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3070, 823),new ClVector3d(39.195061, -106.972853, 7000)));
		addRun("Upr Wildcat", "5456decc-e3e0-4de8-b2a5-f92411b1325c", "Campground", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(3074, 867),new ClVector3d(39.196400, -106.972767, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3193, 931),new ClVector3d(39.200519, -106.974076, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3188, 959),new ClVector3d(39.201513, -106.973754, 7000)));
		addRun("Lwr Wildcat", "17083c47-12ba-4347-8ffe-21d38754b16a", "Campground", 3, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2925, 620),new ClVector3d(39.188517, -106.972477, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2963, 749),new ClVector3d(39.191184, -106.972214, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2974, 822),new ClVector3d(39.194267, -106.971222, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2998, 872),new ClVector3d(39.196640, -106.970954, 7000)));
		addRun("Upr Slot", "d84ffbf1-5419-4b5f-aac0-7aa309c7bb16", "Sams Knob", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(3022, 897),new ClVector3d(39.197231, -106.971168, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3135, 941),new ClVector3d(39.200785, -106.972633, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3287, 1042),new ClVector3d(39.203091, -106.973745, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3438, 1080),new ClVector3d(39.204450, -106.975264, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3576, 1180),new ClVector3d(39.206106, -106.975589, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3744, 1241),new ClVector3d(39.207130, -106.976773, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3806, 1249),new ClVector3d(39.207696, -106.977924, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3863, 1246),new ClVector3d(39.207582, -106.979097, 7000)));
		addRun("Lwr Slot", "d2cb6a99-69ec-46fd-a792-22b7ab6cbdab", "Campground", 3, 0, path, 8);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2955, 608),new ClVector3d(39.188106, -106.972917, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3086, 660),new ClVector3d(39.190263, -106.974677, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3165, 720),new ClVector3d(39.192166, -106.975589, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3199, 757),new ClVector3d(39.194783, -106.975621, 7000)));
		addRun("Upr Campground", "36e15361-cbea-41ea-b36b-41227213229c", "Campground", 3, 0, path, 4);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(3221, 812),new ClVector3d(39.195856, -106.975513, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3247, 888),new ClVector3d(39.198038, -106.974816, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3561, 1055),new ClVector3d(39.201739, -106.976592, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3661, 1108),new ClVector3d(39.203773, -106.976986, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3676, 1142),new ClVector3d(39.205030, -106.978125, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3764, 1190),new ClVector3d(39.206320, -106.977956, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3819, 1205),new ClVector3d(39.207144, -106.978827, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3874, 1221),new ClVector3d(39.207170, -106.980170, 7000)));
		addRun("Lwr Campground", "97cfafcb-b899-44ca-8a17-663a00c04c35", "Campground", 3, 0, path, 8);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(2947, 587),new ClVector3d(39.185994, -106.975149, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2989, 589),new ClVector3d(39.186762, -106.976275, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3123, 631),new ClVector3d(39.190191, -106.977230, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3192, 674),new ClVector3d(39.191726, -106.980170, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3338, 774),new ClVector3d(39.195588, -106.982047, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3506, 906),new ClVector3d(39.196953, -106.981784, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3657, 985),new ClVector3d(39.199449, -106.983925, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3823, 1048),new ClVector3d(39.201878, -106.984370, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3929, 1106),new ClVector3d(39.204307, -106.984815, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3908, 1168),new ClVector3d(39.205175, -106.982788, 7000)));
		// The longest path in this method, with ten entries and a count of 10. The map x values
		// run from 2947 up to 3929, the largest x used in this file. Before adding points east or
		// west of these extremes, check they still fall within the map's range.
		addRun("Powderhorn", "8e231526-3ae9-4148-ad2e-e7179af3b60c", "Campground", 4, 0, path, 10);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(3200, 730),new ClVector3d(39.193615, -106.976565, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3347, 847),new ClVector3d(39.195509, -106.977273, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3420, 905),new ClVector3d(39.198085, -106.976361, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3493, 964),new ClVector3d(39.200063, -106.977380, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3625, 1017),new ClVector3d(39.201833, -106.978839, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3757, 1071),new ClVector3d(39.202804, -106.981157, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3857, 1106),new ClVector3d(39.204940, -106.982444, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3881, 1162),new ClVector3d(39.206078, -106.981243, 7000)));
		addRun("Bearclaw", "4fe81c6f-94e4-4160-8992-626917945737", "Campground", 3, 0, path, 8);
		path.clear();

		// These three runs sit at the low end of the map's x range (275 to 573) and the least
		// negative longitudes (-106.91 to -106.92). That is consistent with the x-to-longitude
		// trend described above. Their group string is "Gated Areas", shared with runs elsewhere
		// on the map, so runs in one group can lie far apart.
		path.add(new SLDataPointEntry(new ClVector2d(573, 561),new ClVector3d(39.171905, -106.921416, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(376, 657),new ClVector3d(39.177890, -106.915023, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(275, 907),new ClVector3d(39.188251, -106.911138, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(307, 930),new ClVector3d(39.189348, -106.917662, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(275, 999),new ClVector3d(39.193470, -106.921138, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(478, 1056),new ClVector3d(39.195870, -106.922760, 7000)));
		addRun("Split Tree", "088e5c1e-db28-41d3-b628-e50380d31470", "Gated Areas", 3, 0, path, 6);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(470, 628),new ClVector3d(39.177227, -106.920730, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(497, 845),new ClVector3d(39.184675, -106.921331, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(297, 887),new ClVector3d(39.187931, -106.918670, 7000)));
		addRun("A-Line", "51df9414-4fe7-4d47-ada7-358a15f03d30", "Gated Areas", 3, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(462, 702),new ClVector3d(39.179442, -106.918447, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(409, 783),new ClVector3d(39.183031, -106.916731, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(310, 852),new ClVector3d(39.186619, -106.915014, 7000)));
		addRun("Rio", "c023fab3-eb8c-4a8d-b49e-dcd0f90b7e9b", "Gated Areas", 3, 0, path, 3);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1802, 438),new ClVector3d(39.171031, -106.953914, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1952, 690),new ClVector3d(39.180555, -106.954021, 7000)));
		// Last run registered. The clear below leaves the shared list empty when the method
		// returns. A run appended after this call must follow the same add, addRun, clear
		// sequence, with its count equal to its point count.
		addRun("Grinder", "a4902636-ecaa-4eba-a4e5-8dbda9952ec6", "High Alpine", 4, 0, path, 2);
		path.clear();

	}

}

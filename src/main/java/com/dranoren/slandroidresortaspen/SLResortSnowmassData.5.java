package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Map data for the resort. Each lift and crosscut is a list of SLDataPointEntry values, each
 * pairing a ClVector2d with a ClVector3d, passed to addLift or addCrosscut in the order shown.
 */
public class SLResortSnowmassData extends SLResortSnowmass {

    @Override
    protected void bootstrapSkiAreas() {
        // no ski areas are added
        ArrayList<SLDataPointEntry> areaPoints = new ArrayList<>();

    }

    @Override
    protected void bootstrapRuns() {
        // The run data is split across these three calls, which always run in this order.
        loadRuns();
        loadRuns2();
        bootstrapRuns2();
    }

    @Override
    protected void bootstrapLifts() {
        // One list is reused for every lift: filled, passed to addLift, then cleared. The last int
        // argument of every addLift call equals the number of points added since the previous
        // clear(), for example 2 for Two Creeks and 3 for Elk Camp Gondola. Change it whenever a
        // point is added or removed.
        ArrayList<SLDataPointEntry> liftPoints = new ArrayList<>();
        // The third component of every ClVector3d in this file is 7000. Only the first two
        // components differ between points.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(145,1550), new ClVector3d(39.212651,-106.920641, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(972,874), new ClVector3d(39.188922,-106.935919, 7000)));
        addLift("Two Creeks", "2b695928-4d01-48a9-a34f-c298b8e2daff", "Two Creeks", 0, 0, liftPoints, 2);
        // Without this clear() the next lift would start with the previous lift's points, and its
        // point count would no longer match its last argument.
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1271,1468), new ClVector3d(39.210320,-106.943826, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1501,1302), new ClVector3d(39.206605,-106.945229, 7000)));
        addLift("Assay Hill", "357e30bf-c1d5-46a6-9771-dd6a0dd3e139", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1692,1381), new ClVector3d(39.208465,-106.948286, 7000)));
        // The 2D point (1523,1288) here is also the first point of "Elk Camp Gondola - midload"
        // below. Edit both together to keep them aligned.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1523,1288), new ClVector3d(39.206293,-106.945127, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1011,872), new ClVector3d(39.187516,-106.935613, 7000)));
        // The fourth argument is 1 only here and for Sky Cab. Every other lift passes 0.
        addLift("Elk Camp Gondola", "b7c8ae68-3393-44b1-a347-e293e70af603", "Elk Camp", 1, 0, liftPoints, 3);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(934,873), new ClVector3d(39.188214,-106.935180, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(727,564), new ClVector3d(39.169048,-106.926695, 7000)));
        addLift("Elk Camp", "771d7bf0-c52a-4b48-8330-112578146334", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1011,849), new ClVector3d(39.186837,-106.935508, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1162,809), new ClVector3d(39.184063,-106.938086, 7000)));
        addLift("Meadows", "2624fb22-a80e-411a-ac54-c70a979925fe", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1482,1073), new ClVector3d(39.199497,-106.945620, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1805,673), new ClVector3d(39.180737,-106.951658, 7000)));
        addLift("Alpine Springs", "c35ffe9b-26fb-48c9-8cf2-df851de495b8", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1988,717), new ClVector3d(39.183307,-106.955673, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1821,425), new ClVector3d(39.168859,-106.952658, 7000)));
        addLift("High Alpine", "cd232efd-8033-4f90-983a-701c96b65ff0", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2052,842), new ClVector3d(39.191547,-106.955352, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2519,378), new ClVector3d(39.169560,-106.969447, 7000)));
        addLift("Sheer Bliss", "a227ac57-7af2-43a0-9ff4-ce07ed416716", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2421,423), new ClVector3d(39.170705,-106.967674, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2344,359), new ClVector3d(39.162462,-106.965962, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2273,306), new ClVector3d(39.159907,-106.964844, 7000)));
        addLift("Cirque", "e543ed42-6cfa-4739-a5cd-155252e3aa14", "Big Burn", 0, 0, liftPoints, 3);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2338,824), new ClVector3d(39.189629,-106.961999, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2542,394), new ClVector3d(39.169973,-106.970800, 7000)));
        addLift("Big Burn", "76b383fd-3b68-4e11-84d9-6679b270efba", "Big Burn", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2971,893), new ClVector3d(39.197769,-106.970026, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2912,603), new ClVector3d(39.187753,-106.972424, 7000)));
        // From here on the third argument is "Sams Knob" with no apostrophe, unlike the lift name.
        // Copy that string as it stands when adding a lift to this group.
        addLift("Sam's Knob", "a81a2f63-f770-4276-827a-20ef4458109c", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1729,1382), new ClVector3d(39.208236,-106.950036, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2241,1119), new ClVector3d(39.204511,-106.954179, 7000)));
        // (2911,603) is one unit away from Sam's Knob's last 2D point (2912,603), and the 3D
        // coordinates differ slightly as well.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2911,603), new ClVector3d(39.187713,-106.972223, 7000)));
        addLift("Village Express", "dccdadb6-6764-4ea2-89dd-1940e28afded", "Sams Knob", 0, 0, liftPoints, 3);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1780,1390), new ClVector3d(39.208411,-106.950033, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1967,1307), new ClVector3d(39.206226,-106.952417, 7000)));
        addLift("Sky Cab", "242c6c9e-d3cd-494b-9bc5-23961ecf7d8c", "Sams Knob", 1, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2639,1046), new ClVector3d(39.200952,-106.964245, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2721,982), new ClVector3d(39.198929,-106.965642, 7000)));
        addLift("Scooper", "8aa2cd7f-9166-4645-83a2-fb66603f4e46", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2174,1109), new ClVector3d(39.201410,-106.956524, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2597,725), new ClVector3d(39.190143,-106.965381, 7000)));
        addLift("Coney Glade", "17a268b0-545d-4789-91cf-a459d98591db", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3913,1217), new ClVector3d(39.206988,-106.980991, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3630,1019), new ClVector3d(39.202664,-106.979172, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3206,784), new ClVector3d(39.195379,-106.976152, 7000)));
        addLift("Campground", "eec234a2-c2f1-4a9f-9987-e045ebed0059", "Campground", 0, 0, liftPoints, 3);
        liftPoints.clear();
        // This starts at the gondola's middle point and ends one unit off its last point,
        // (1012,873) against (1011,872). It has 2 points, so its last argument is 2, not the
        // gondola's 3.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1523,1288), new ClVector3d(39.206200,-106.945111, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1012,873), new ClVector3d(39.187562,-106.935636, 7000)));
        addLift("Elk Camp Gondola - midload", "0d6aed60-8499-427e-9e6d-91ebb19f2801", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // Up and Down use the same two places in reverse order, with small differences in the 2D
        // and 3D values. Point order sets the direction, so swapping these points would reverse
        // it.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1117,812), new ClVector3d(39.186560,-106.934874, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1017,720), new ClVector3d(39.180873,-106.935552, 7000)));
        addLift("Mountain Coaster Up", "bee1d706-72a8-4a35-a656-def7dc734a1d", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1017,721), new ClVector3d(39.180880,-106.935722, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1116,814), new ClVector3d(39.186561,-106.935046, 7000)));
        addLift("Mountain Coaster Down", "96e4870b-f5a5-442f-b5f7-741dbcecf4c5", "Elk Camp", 0, 0, liftPoints, 2);
        // Clearing after the last lift leaves the list empty even though it is not used again.
        liftPoints.clear();
    }

    @Override
    protected void bootstrapHikes() {
        // no hikes are added
        ArrayList<SLDataPointEntry> hikePoints = new ArrayList<>();

    }

    @Override
    protected void bootstrapCrosscuts() {
        // Same pattern as the lifts: one reused list, cleared after each addCrosscut, with the
        // last argument equal to the point count. The counts are 18, 21, 9, 14 and 8.
        ArrayList<SLDataPointEntry> xcutPoints = new ArrayList<>();
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2478,397), new ClVector3d(39.169366,-106.968785, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2437,400), new ClVector3d(39.169346,-106.968049, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2417,402), new ClVector3d(39.169404,-106.967623, 7000)));
        // Some entries have (-1,-1) as their ClVector2d but still carry a distinct ClVector3d.
        // Each one counts toward the point total, so the Cirque Headwall's 18 includes this one.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.169443,-106.967410, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2396,403), new ClVector3d(39.169482,-106.967197, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2314,409), new ClVector3d(39.169883,-106.965708, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2247,381), new ClVector3d(39.166983,-106.965863, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2208,378), new ClVector3d(39.164469,-106.963409, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2170,375), new ClVector3d(39.162952,-106.960183, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2153,432), new ClVector3d(39.165204,-106.960022, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2161,481), new ClVector3d(39.168693,-106.962559, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2140,508), new ClVector3d(39.171668,-106.962497, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2133,556), new ClVector3d(39.174037,-106.961244, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2120,591), new ClVector3d(39.176592,-106.958865, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2108,626), new ClVector3d(39.177650,-106.958289, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2075,658), new ClVector3d(39.179332,-106.957498, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2053,678), new ClVector3d(39.180855,-106.957810, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2034,705), new ClVector3d(39.182736,-106.956256, 7000)));
        // The 18 here counts entries 121 to 138, including the (-1,-1) entry. Dropping that entry
        // without changing 18 would make the count wrong.
        addCrosscut("Cirque Headwall", "37dcf571-6767-4986-8510-08eea172eb61", "Gated Areas", 4, 0, xcutPoints, 18);
        xcutPoints.clear();
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1848,672), new ClVector3d(39.180801,-106.953157, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1908,680), new ClVector3d(39.181121,-106.954036, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1985,726), new ClVector3d(39.182221,-106.954841, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2011,723), new ClVector3d(39.184038,-106.955790, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2043,743), new ClVector3d(39.184886,-106.956023, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2077,768), new ClVector3d(39.186865,-106.957027, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2068,810), new ClVector3d(39.188610,-106.956336, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2058,830), new ClVector3d(39.189488,-106.956314, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2053,844), new ClVector3d(39.190076,-106.956110, 7000)));
        // The only (-1,-1) entry in this crosscut sits between (2053,844) and (2051,850). Its
        // ClVector3d falls between those two neighbours as well.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.190387,-106.956088, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2051,850), new ClVector3d(39.190648,-106.956217, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2048,857), new ClVector3d(39.191379,-106.955841, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2025,893), new ClVector3d(39.193495,-106.954992, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2004,908), new ClVector3d(39.194395,-106.954332, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1976,928), new ClVector3d(39.194904,-106.953846, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1968,964), new ClVector3d(39.195442,-106.953532, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1960,1000), new ClVector3d(39.196463,-106.953303, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2002,1029), new ClVector3d(39.197671,-106.953310, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2074,1069), new ClVector3d(39.198404,-106.953512, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2109,1089), new ClVector3d(39.200317,-106.955856, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2145,1109), new ClVector3d(39.201149,-106.956118, 7000)));
        // 21 entries, from (1848,672) to (2145,1109).
        addCrosscut("Green Cabin Lwr", "37ae3f22-bf2b-44bf-a9b2-0da099b382e9", "Alpine Springs", 2, 0, xcutPoints, 21);
        xcutPoints.clear();
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2294,302), new ClVector3d(39.160675,-106.964782, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2345,331), new ClVector3d(39.161811,-106.966756, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2386,357), new ClVector3d(39.165057,-106.968087, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2408,369), new ClVector3d(39.165802,-106.968763, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2439,381), new ClVector3d(39.167812,-106.969031, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2442,397), new ClVector3d(39.168840,-106.968538, 7000)));
        // This (-1,-1) entry sits between two points whose 2D positions differ by 8 on the second
        // axis, (2442,397) and (2443,405).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.169305,-106.968318, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2443,405), new ClVector3d(39.169770,-106.968098, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2444,413), new ClVector3d(39.170300,-106.968044, 7000)));
        addCrosscut("Rocky Mtn High", "aa9be2da-295a-4eb0-bc1e-23d1a06f7747", "Big Burn", 2, 0, xcutPoints, 9);
        xcutPoints.clear();
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1774,689), new ClVector3d(39.183478,-106.951358, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1875,781), new ClVector3d(39.187675,-106.952474, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1929,843), new ClVector3d(39.190506,-106.953976, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1965,927), new ClVector3d(39.194600,-106.953718, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1955,983), new ClVector3d(39.196102,-106.953418, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1817,1039), new ClVector3d(39.197868,-106.951347, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1726,1050), new ClVector3d(39.198281,-106.949572, 7000)));
        // Coffee Pot has two (-1,-1) entries, here and four entries below. Both are part of its
        // 14.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.198443,-106.949168, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1649,1052), new ClVector3d(39.198604,-106.948764, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1562,1056), new ClVector3d(39.198840,-106.947588, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1516,1067), new ClVector3d(39.199187,-106.946641, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.199175,-106.945837, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1451,1080), new ClVector3d(39.199225,-106.945000, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1346,1106), new ClVector3d(39.199509,-106.943880, 7000)));
        // 14 = 12 entries with 2D positions plus 2 with (-1,-1).
        addCrosscut("Coffee Pot", "a7e2a7fd-3a00-4581-ac84-c9191909a34a", "Alpine Springs", 2, 0, xcutPoints, 14);
        xcutPoints.clear();
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1253,1049), new ClVector3d(39.196521,-106.942271, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1329,1057), new ClVector3d(39.196743,-106.942751, 7000)));
        // In Galavant the (-1,-1) entry is the third of 8, between (1329,1057) and (1370,1060).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.196899,-106.943022, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1370,1060), new ClVector3d(39.197029,-106.943372, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1385,1061), new ClVector3d(39.197159,-106.943722, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1405,1060), new ClVector3d(39.197415,-106.944260, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1435,1060), new ClVector3d(39.198149,-106.944872, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1455,1060), new ClVector3d(39.198562,-106.945179, 7000)));
        // The fourth argument for crosscuts is 4, 2, 2, 2 and 1 across this method, unlike the
        // lifts, where it is only 0 or 1.
        addCrosscut("Galavant", "43aa88a7-ed86-4734-a814-31fd6650456e", "Alpine Springs", 1, 0, xcutPoints, 8);
        xcutPoints.clear();
    }

}

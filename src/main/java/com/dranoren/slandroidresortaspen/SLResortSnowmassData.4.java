package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

public class SLResortSnowmassData extends SLResortSnowmass
{

    /**
     * Overrides the building hook of SLResortSnowmass. Each building repeats one pattern: clear
     * the shared list, add its corner points in order, then pass the list to addBuilding. A
     * building added here needs its own clear and its own point count, or it picks up points left
     * from the building before it.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // setup the square map data
        ArrayList<SLDataPointEntry> squareData = new ArrayList<SLDataPointEntry>();

        // Point 0
        SLDataPointEntry point = new SLDataPointEntry(new ClVector2d(1667, 1426), new ClVector3d(39.208641, -106.948669, 7000.0));
        // Each entry pairs a 2D map position with a 3D position. Every 3D position in this method
        // uses the same third component, 7000.0.
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1685, 1425), new ClVector3d(39.208581, -106.949001, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1686, 1407), new ClVector3d(39.208393, -106.948967, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1667, 1408), new ClVector3d(39.208457, -106.948603, 7000.0));
        squareData.add(point);

        // The last argument matches the number of points added since the last clear: Point 0 to
        // Point 3 gives 4. Adding or removing a point means changing this count too. The same list
        // object is passed to every addBuilding call and cleared before it is refilled, so what
        // addBuilding keeps of it must not depend on the list staying filled.
        addBuilding("Four Mtn Sports - Base Village", "4e8e05ee-0a39-4593-a0d0-19bc2bb59198", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1697, 1405), new ClVector3d(39.208398, -106.948663, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1710, 1408), new ClVector3d(39.208469, -106.948534, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1710, 1421 ), new ClVector3d(39.208318, -106.948418, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1694, 1420), new ClVector3d(39.208254, -106.948558, 7000.0));
        squareData.add(point);

        // The 2D points here are listed in a different winding than in the previous building. They
        // are passed in the order they are added, so reordering the add calls changes the outline
        // that addBuilding receives.
        addBuilding("Ticket Office - Base Village", "2c5a71cb-0263-4fb6-b01f-9fb4cd08fb51", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1664, 1384), new ClVector3d(39.208377, -106.948413, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1680, 1387), new ClVector3d(39.208408, -106.948373, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1681, 1396), new ClVector3d(39.20837, -106.948334, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1665, 1395 ), new ClVector3d(39.208336, -106.948376, 7000.0));
        squareData.add(point);

        // Four points were added since the clear, so the count stays 4.
        addBuilding("Ski School Meetup - Base Village", "08b532ab-d1aa-47db-9ef5-2a1b4ba397c2", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1001, 860), new ClVector3d(39.187433, -106.935480, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(984, 863), new ClVector3d(39.187638, -106.935132, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(983, 854), new ClVector3d(39.187403, -106.934890, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(986, 845 ), new ClVector3d(39.187165, -106.935270, 7000.0));
        squareData.add(point);

        // Point 4
        point = new SLDataPointEntry(new ClVector2d(995, 849 ), new ClVector3d(39.187340, -106.935438, 7000.0));
        squareData.add(point);

        // This outline has five points, Point 0 to Point 4, so the count is 5 rather than 4.
        // Leaving it at 4 would no longer match the list length.
        addBuilding("Elk Camp Restaurant", "a7a8f99e-be1c-4968-8682-455dd3d05a95", "Elk Camp", 0, squareData, 5);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(998, 885), new ClVector3d(39.187640, -106.935143, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(982, 883), new ClVector3d(39.187443, -106.935489, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(984, 871), new ClVector3d(39.187665, -106.935593, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(996, 870 ), new ClVector3d(39.187754, -106.935355, 7000.0));
        squareData.add(point);

        // Same argument pattern with four points. The third string is shared by every building up
        // to this one.
        addBuilding("Four Mtn Sports - Elk Camp ", "ee52fbf9-273c-4dfc-9883-3a547eb1133a", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(986, 867), new ClVector3d(39.187147, -106.935219, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(988, 883), new ClVector3d(39.187352, -106.934876, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(975, 883), new ClVector3d(39.187199, -106.934815, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(973, 867 ), new ClVector3d(39.187099, -106.934991, 7000.0));
        squareData.add(point);

        // The 2D points of this outline run close to the two previous buildings, near x 975 to
        // 1000 and y 845 to 885. Check that edits keep the outlines apart.
        addBuilding("Ski School Meetup - Elk Camp", "7ba00fe1-46b1-4321-a87b-26a7f16a7d65", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1844, 667), new ClVector3d(39.181746, -106.953731, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1840, 680), new ClVector3d(39.181742, -106.953126, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1829, 677), new ClVector3d(39.181218, -106.953121, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1834, 663 ), new ClVector3d(39.181247, -106.953742, 7000.0));
        squareData.add(point);

        // Same pattern with four points. The third string differs from the buildings before it.
        addBuilding("High Alpine Restaurant", "9603a5bd-629a-4abe-b608-2b2a28b7bef9", "High Alpine", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(2434, 975), new ClVector3d(39.199610, -106.960322, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(2451, 976), new ClVector3d(39.199510, -106.959855, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(2445, 991), new ClVector3d(39.199290, -106.960150, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(2426, 991 ), new ClVector3d(39.199327, -106.960413, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4.
        addBuilding("Lynn Britt Cabin Restaurant", "57391827-3507-4714-a8c1-5b6d7ccb9464", "Coney Glade", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(2919, 588), new ClVector3d(39.187867, -106.973311, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(2906, 591), new ClVector3d(39.187905, -106.972942, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(2905, 578), new ClVector3d(39.187256, -106.972792, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(2918, 578 ), new ClVector3d(39.187223, -106.973199, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4.
        addBuilding("Sam's", "35129b7e-6b4c-4cca-853c-5aa90e83fffb", "Sams Knob", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1767, 1405), new ClVector3d(39.208272, -106.949626, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1754, 1405), new ClVector3d(39.208133, -106.949378, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1753, 1388), new ClVector3d(39.207960, -106.949522, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1769, 1389 ), new ClVector3d(39.208108, -106.949776, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4. The third string is reused here even though the 2D
        // points, near x 1753 to 1769, differ from the first group.
        addBuilding("Ski School Meetup - SM Village", "0f369249-38d2-40d2-a678-eb54b3e7e7f6", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1985, 1298), new ClVector3d(39.207067, -106.953840, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1973, 1285), new ClVector3d(39.207025, -106.953669, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1986, 1276), new ClVector3d(39.206838, -106.953782, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1998, 1289 ), new ClVector3d(39.206892, -106.953942, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4.
        addBuilding("Four Mtn Sports - SM Village", "7e10db52-9a82-4260-afea-f60430187420", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1998, 1298), new ClVector3d(39.206807, -106.953220, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1984, 1306), new ClVector3d(39.206641, -106.952832, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1975, 1292), new ClVector3d(39.206299, -106.952797, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1987, 1284), new ClVector3d(39.206511, -106.953397, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4. Its 2D points overlap the x and y range of the previous
        // building, about 1975 to 1998 and 1284 to 1306.
        addBuilding("Ticket Office - SM Village", "5da5d47b-7de8-4ee6-ba22-62f1a305aa47", "Elk Camp", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(1731, 1412), new ClVector3d(39.208722, -106.950230, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(1730, 1424), new ClVector3d(39.208908, -106.949841, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(1718, 1425), new ClVector3d(39.208848, -106.949457, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(1718, 1418 ), new ClVector3d(39.208581, -106.949514, 7000.0));
        squareData.add(point);

        // Point 4
        point = new SLDataPointEntry(new ClVector2d(1717, 1411 ), new ClVector3d(39.208486, -106.949982, 7000.0));
        squareData.add(point);

        // This is the second outline with five points, Point 0 to Point 4, so the count is 5.
        addBuilding("The Treehouse", "3194d56a-567c-4ef8-8712-5266b5b69819", "Elk Camp", 0, squareData, 5);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(201, 1515), new ClVector3d(39.213200, -106.920770, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(199, 1530), new ClVector3d(39.213116, -106.920529, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(182, 1533), new ClVector3d(39.212909, -106.920647, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(180, 1515), new ClVector3d(39.212976, -106.920890, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4.
        addBuilding("Ticket Office - Two Creeks", "2af45fd5-b91e-4b2b-ba09-25171c8b4e02", "Two Creeks", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(198, 1527), new ClVector3d(39.213111, -106.920517, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(213, 1512), new ClVector3d(39.213017, -106.920237, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(230, 1516), new ClVector3d(39.212801, -106.920357, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(219, 1529 ), new ClVector3d(39.212902, -106.920638, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4. Its Point 0 lies next to Point 1 of the previous
        // building, (198, 1527) against (199, 1530).
        addBuilding("Four Mtn Sports - Two Creeks", "4e4c355c-4281-4d69-8887-a8959e3bbb1c", "Two Creeks", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(2358, 826), new ClVector3d(39.189615, -106.963559, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(2375, 827), new ClVector3d(39.189549, -106.963158, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(2373, 843), new ClVector3d(39.188987, -106.963351, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(2358, 843 ), new ClVector3d(39.189041, -106.963720, 7000.0));
        squareData.add(point);

        // Four points, so the count is 4.
        addBuilding("Ullrhof Restaurant", "45567ea5-fa19-4552-8b20-be7843eb3f1d", "Sams Knob", 0, squareData, 4);

        // -------

        squareData.clear();

        // Point 0
        point = new SLDataPointEntry(new ClVector2d(2507, 353), new ClVector3d(39.170059, -106.970032, 7000.0));
        squareData.add(point);

        // Point 1
        point = new SLDataPointEntry(new ClVector2d(2519, 353), new ClVector3d(39.170071, -106.969738, 7000.0));
        squareData.add(point);

        // Point 2
        point = new SLDataPointEntry(new ClVector2d(2518, 370), new ClVector3d(39.169876, -106.969733, 7000.0));
        squareData.add(point);

        // Point 3
        point = new SLDataPointEntry(new ClVector2d(2504, 370 ), new ClVector3d(39.169872, -106.970011, 7000.0));
        squareData.add(point);

        // This is the last building. The list is cleared again after this call, so the method ends
        // with the list empty.
        addBuilding("Up 4 Pizza Restaurant", "a1ecee8a-8a42-4a36-83e7-f5d9c719dafa", "Big Burn", 0, squareData, 4);

        // -------

        squareData.clear();
    }
}

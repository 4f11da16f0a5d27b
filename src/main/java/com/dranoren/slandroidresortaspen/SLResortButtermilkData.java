package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Buttermilk resort data. Each overridden bootstrap hook fills one reused list of SLDataPointEntry
 * values and passes it to the matching add call, with one brace block per named feature. Every
 * entry pairs a ClVector2d with a ClVector3d. Every ClVector3d in this file has 7000 as its third
 * component, so entries differ only in the first two 3D components.
 */
public class SLResortButtermilkData extends SLResortButtermilk
{

    /**
     * Does no work of its own. All data comes from the overridden bootstrap methods below.
     */
    public SLResortButtermilkData()
    {
    }


    /**
     * Registers seven buildings, each outlined by exactly four entries. Five have 2D y values near
     * 1450. The Cliffhouse and Frog Fort have 2D y values between 397 and 506, far from the rest
     * on the same 2D plane.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // One list serves every building in turn. Each block has to end with clear(), or the next
        // building's call would also receive these entries.
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Bumps Restaurant's 2D corners span x 1424 to 1451 and y 1426 to 1450, a box of
            // roughly 27 by 24. Its 3D first components span 39.205302 to 39.205680.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1424, (float) 1450), new ClVector3d((double) 39.205680, (double) -106.860847, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1425, (float) 1426), new ClVector3d((double) 39.205600, (double) -106.860620, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1451, (float) 1428), new ClVector3d((double) 39.205302, (double) -106.860845, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1450, (float) 1450), new ClVector3d((double) 39.205364, (double) -106.861045, (double) 7000.000000)));

            // The final argument, 4, equals the number of entries just added. Every add call in
            // this file passes the current entry count there, so change it whenever a point is
            // added or removed. For every building the integer before the list is 0.
            addBuilding("Bumps Restaurant", "acef89f0-b74e-4e61-aade-4648d36d7156", "Main", 0, points, 4);
            // Without this clear, the Ticket Office call would receive eight entries against a
            // stated count of 4.
            points.clear();
        }

        {
            // Two Ticket Office 3D values nearly repeat Bumps Restaurant corners:
            // 39.205679/-106.860858 against 39.205680/-106.860847, and 39.205371/-106.861038
            // against 39.205364/-106.861045. The 2D x range of 1460 to 1479 does not overlap
            // Bumps' 1424 to 1451. The outlines meet in 3D but not in 2D, so moving one shape's
            // corners can open or close that shared edge in one space only.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1460, (float) 1428), new ClVector3d((double) 39.205785, (double) -106.861131, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1479, (float) 1428), new ClVector3d((double) 39.205679, (double) -106.860858, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1479, (float) 1451), new ClVector3d((double) 39.205371, (double) -106.861038, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1460, (float) 1449), new ClVector3d((double) 39.205477, (double) -106.861316, (double) 7000.000000)));

            addBuilding("Ticket Office", "9b52c80b-b357-49f9-a88c-a25aad82ee13", "Main", 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1364, (float) 1454), new ClVector3d((double) 39.205580, (double) -106.860462, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1365, (float) 1472), new ClVector3d((double) 39.205732, (double) -106.860241, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1346, (float) 1474), new ClVector3d((double) 39.205684, (double) -106.860168, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1346, (float) 1455), new ClVector3d((double) 39.205533, (double) -106.860375, (double) 7000.000000)));

            addBuilding("Ski School Meetup", "64d04cb7-db12-417c-8855-614d76b87deb", "Main", 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1272, (float) 1516), new ClVector3d((double) 39.205550, (double) -106.860226, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1257, (float) 1509), new ClVector3d((double) 39.205503, (double) -106.860086, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1261, (float) 1496), new ClVector3d((double) 39.205408, (double) -106.860141, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1277, (float) 1499), new ClVector3d((double) 39.205475, (double) -106.860290, (double) 7000.000000)));

            addBuilding("Four Mtn Sports - Buttermilk", "c70669c3-a2ff-4064-8131-5856b769158c", "Main", 0, points, 4);
            points.clear();
        }

        {
            // The Hideout has the largest building outline here. In 2D, x spans 1198 to 1304 and y
            // spans 1487 to 1551, about 106 by 64.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1281, (float) 1551), new ClVector3d((double) 39.206192, (double) -106.860812, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1198, (float) 1543), new ClVector3d((double) 39.206467, (double) -106.860282, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1215, (float) 1487), new ClVector3d((double) 39.206262, (double) -106.860072, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1304, (float) 1499), new ClVector3d((double) 39.205955, (double) -106.860495, (double) 7000.000000)));

            addBuilding("The Hideout", "c8e4f888-2ed6-4639-9475-3d151f6d993c", "Main", 0, points, 4);
            points.clear();
        }

        {
            // The Cliffhouse's 3D first components are near 39.182, while the buildings above sit
            // near 39.205. Its 2D y values of 397 to 415 likewise sit far from the others.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1191, (float) 414), new ClVector3d((double) 39.181970, (double) -106.876525, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1173, (float) 415), new ClVector3d((double) 39.182090, (double) -106.875989, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1174, (float) 400), new ClVector3d((double) 39.181833, (double) -106.875855, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1194, (float) 397), new ClVector3d((double) 39.181683, (double) -106.876434, (double) 7000.000000)));

            addBuilding("The Cliffhouse", "17f72db2-94da-48cf-bdf9-05a600008841", "Main", 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1308, (float) 493), new ClVector3d((double) 39.185635, (double) -106.875962, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1297, (float) 506), new ClVector3d((double) 39.185768, (double) -106.875804, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1287, (float) 502), new ClVector3d((double) 39.185670, (double) -106.875676, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1295, (float) 487), new ClVector3d((double) 39.185547, (double) -106.875821, (double) 7000.000000)));

            addBuilding("Frog Fort", "4305034d-8b3f-4e3e-9885-72bb5227240c", "Main", 0, points, 4);
            points.clear();
        }

    }

    /**
     * Adds no ski areas for this resort.
     */
    @Override
    protected void bootstrapSkiAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

    }



    /**
     * Registers every run. It is called only from bootstrapRuns. Each call passes a name, an id, a
     * group string, an integer from 1 to 4, a 0, the list, and the entry count. The groups used
     * are "Main", "West Buttermilk", "Tiehack" and "Pipes Parks". A run's group comes from that
     * string alone, not from where the block sits in this method; Blue Grouse, for one, follows
     * Tiehack runs but is "West Buttermilk".
     */
    private void addRuns()
    {
        // Shared across all runs, like the building list. Each block must leave it empty for the
        // next.
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Two entries are the fewest any run here uses. Baby Doe, Panda Hill, Upper Spruce and
            // Timberdoodle Glade each give only a start and an end.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1313, (float) 902), new ClVector3d((double) 39.197560, (double) -106.866180, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1400, (float) 980), new ClVector3d((double) 39.199015, (double) -106.866008, (double) 7000.000000)));

            // The count of 2 matches the two entries. It has to rise with any added point.
            addRun("Baby Doe", "04c2257d-4507-4200-849f-bb37d959ab13", "Main", 2, 0, points, 2);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1256, (float) 1043), new ClVector3d((double) 39.200221, (double) -106.863519, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1256, (float) 1098), new ClVector3d((double) 39.201285, (double) -106.862865, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1266, (float) 1178), new ClVector3d((double) 39.202374, (double) -106.862790, (double) 7000.000000)));

            addRun("Columbine", "fa722ecd-c715-413b-acf7-e77ea109620e", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1427, (float) 1036), new ClVector3d((double) 39.200917, (double) -106.864503, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1395, (float) 1125), new ClVector3d((double) 39.202276, (double) -106.863811, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1371, (float) 1262), new ClVector3d((double) 39.202970, (double) -106.862969, (double) 7000.000000)));

            addRun("Government", "b9ef25e6-0e85-43d1-a1a7-755c4641a4b4", "Main", 3, 0, points, 3);
            points.clear();
        }

        {
            // Entries are in path order, not sorted. Jacob's Ladder's 2D x climbs 1396, 1443,
            // 1529, 1571 and then falls back to 1527 and 1458. Sorting or reordering the entries
            // would reshape the path.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1396, (float) 701), new ClVector3d((double) 39.194124, (double) -106.870887, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1443, (float) 738), new ClVector3d((double) 39.195034, (double) -106.870297, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1529, (float) 823), new ClVector3d((double) 39.196943, (double) -106.869860, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1571, (float) 918), new ClVector3d((double) 39.198686, (double) -106.868403, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1527, (float) 966), new ClVector3d((double) 39.199074, (double) -106.867242, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1458, (float) 1001), new ClVector3d((double) 39.199378, (double) -106.866295, (double) 7000.000000)));

            // Six entries, count 6.
            addRun("Jacob's Ladder", "939b58be-2079-4749-90a3-bf4c669a5b76", "Main", 3, 0, points, 6);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1227, (float) 687), new ClVector3d((double) 39.192760, (double) -106.868923, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1233, (float) 718), new ClVector3d((double) 39.193369, (double) -106.868170, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1236, (float) 755), new ClVector3d((double) 39.194406, (double) -106.867874, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1243, (float) 798), new ClVector3d((double) 39.194876, (double) -106.867449, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1251, (float) 840), new ClVector3d((double) 39.195678, (double) -106.866950, (double) 7000.000000)));

            addRun("Lower Savio", "af8df852-8a92-41d4-9171-e365216cf72c", "Main", 2, 0, points, 5);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1233, (float) 420), new ClVector3d((double) 39.183763, (double) -106.876316, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1302, (float) 451), new ClVector3d((double) 39.185268, (double) -106.875903, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1239, (float) 539), new ClVector3d((double) 39.186075, (double) -106.874782, (double) 7000.000000)));

            addRun("No Problem", "72420485-d40a-46f3-89a6-0768079024ae", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1143, (float) 1334), new ClVector3d((double) 39.203096, (double) -106.860416, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1167, (float) 1458), new ClVector3d((double) 39.204516, (double) -106.859708, (double) 7000.000000)));

            // Panda Hill is one of the runs passed 1 as the first integer. The full range in this
            // file is 1 to 4.
            addRun("Panda Hill", "3dbc3cae-8568-4ff7-9446-7f3efcab0706", "Main", 1, 0, points, 2);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1168, (float) 438), new ClVector3d((double) 39.182840, (double) -106.875050, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1158, (float) 455), new ClVector3d((double) 39.183659, (double) -106.874556, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1154, (float) 468), new ClVector3d((double) 39.184505, (double) -106.873795, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1152, (float) 485), new ClVector3d((double) 39.185343, (double) -106.872980, (double) 7000.000000)));

            addRun("Savio", "5cc3a5ea-b358-4387-84eb-4047c64006e5", "Main", 2, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1483, (float) 1256), new ClVector3d((double) 39.203611, (double) -106.863817, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1395, (float) 1377), new ClVector3d((double) 39.204462, (double) -106.862765, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1338, (float) 1437), new ClVector3d((double) 39.204982, (double) -106.861199, (double) 7000.000000)));

            addRun("Spruce Face", "68497d65-88d4-4cf9-aedc-73cbdb2c7c26", "Main", 3, 0, points, 3);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1425, (float) 554), new ClVector3d((double) 39.189821, (double) -106.875436, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1430, (float) 581), new ClVector3d((double) 39.190353, (double) -106.874690, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1424, (float) 628), new ClVector3d((double) 39.192349, (double) -106.873502, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1410, (float) 656), new ClVector3d((double) 39.192810, (double) -106.872736, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1403, (float) 670), new ClVector3d((double) 39.193602, (double) -106.872203, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1396, (float) 684), new ClVector3d((double) 39.193846, (double) -106.871563, (double) 7000.000000)));

            // Uncle Chuck's Glades and Superpipe are the only runs passed 4 as the first integer.
            addRun("Uncle Chuck's Glades", "58264dbe-8b6c-4909-a1d3-94d1c8509613", "Main", 4, 0, points, 6);
            points.clear();
        }

        {
            // Bear has ten entries, the most of any Main run. The count argument below is 10.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1207, (float) 697), new ClVector3d((double) 39.192973, (double) -106.868162, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1188, (float) 721), new ClVector3d((double) 39.193147, (double) -106.867636, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1154, (float) 755), new ClVector3d((double) 39.193804, (double) -106.866692, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1163, (float) 798), new ClVector3d((double) 39.194798, (double) -106.866215, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1201, (float) 838), new ClVector3d((double) 39.195924, (double) -106.865984, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1229, (float) 876), new ClVector3d((double) 39.197163, (double) -106.865415, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1251, (float) 901), new ClVector3d((double) 39.197997, (double) -106.865418, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1261, (float) 931), new ClVector3d((double) 39.198747, (double) -106.865163, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1258, (float) 972), new ClVector3d((double) 39.199248, (double) -106.864640, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1255, (float) 1013), new ClVector3d((double) 39.199699, (double) -106.863967, (double) 7000.000000)));

            addRun("Bear", "6c7c4186-5b9b-4dee-b31d-5a7404bb1bbf", "Main", 2, 0, points, 10);
            points.clear();
        }


        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1235, (float) 431), new ClVector3d((double) 39.183335, (double) -106.875694, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1251, (float) 455), new ClVector3d((double) 39.184191, (double) -106.875377, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1263, (float) 462), new ClVector3d((double) 39.185019, (double) -106.875208, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1272, (float) 476), new ClVector3d((double) 39.185813, (double) -106.874674, (double) 7000.000000)));

            // Friedl's and Savio both have four entries. Their 2D x values run 1235 to 1272 and
            // 1168 to 1152, so the two paths do not cross in 2D.
            addRun("Friedl's", "a78caf10-50d7-4f9a-a73a-18ab67ad56c1", "Main", 2, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1235, (float) 571), new ClVector3d((double) 39.186470, (double) -106.873988, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1269, (float) 598), new ClVector3d((double) 39.187143, (double) -106.873119, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1291, (float) 617), new ClVector3d((double) 39.188079, (double) -106.872459, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1312, (float) 633), new ClVector3d((double) 39.189960, (double) -106.870799, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1339, (float) 651), new ClVector3d((double) 39.191242, (double) -106.871476, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1372, (float) 680), new ClVector3d((double) 39.193163, (double) -106.870860, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1352, (float) 740), new ClVector3d((double) 39.193688, (double) -106.870286, (double) 7000.000000)));

            addRun("Lover's Lane", "5785287c-5864-4e8f-80e0-b56bc56b18ab", "Main", 2, 0, points, 7);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1309, (float) 660), new ClVector3d((double) 39.192940, (double) -106.870072, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1335, (float) 701), new ClVector3d((double) 39.193933, (double) -106.869965, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1342, (float) 734), new ClVector3d((double) 39.194768, (double) -106.869353, (double) 7000.000000)));

            addRun("Midway Avenue", "05d33dbc-72c6-44df-b011-2e2321831d22", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1261, (float) 411), new ClVector3d((double) 39.183601, (double) -106.876616, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1297, (float) 422), new ClVector3d((double) 39.184150, (double) -106.876909, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1327, (float) 446), new ClVector3d((double) 39.186237, (double) -106.876568, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1336, (float) 498), new ClVector3d((double) 39.187792, (double) -106.874865, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1340, (float) 519), new ClVector3d((double) 39.188615, (double) -106.874084, (double) 7000.000000)));

            // The name is written as "Upr Ridge Trail", separate from "Ridge Trail" below with its
            // own id. These are two runs, not one.
            addRun("Upr Ridge Trail", "8ebde5df-e397-470a-8282-8a0e570bc895", "Main", 1, 0, points, 5);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1353, (float) 548), new ClVector3d((double) 39.189339, (double) -106.873870, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1374, (float) 584), new ClVector3d((double) 39.190436, (double) -106.873296, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1339, (float) 633), new ClVector3d((double) 39.191085, (double) -106.871692, (double) 7000.000000)));

            addRun("Ridge Trail", "0c1da800-3c32-4de4-a69f-63b550ba0172", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            // Sterner Catwalk is in group "Main", while Sterner and Sterner Gulch are in
            // "Tiehack". Similar names do not imply the same group.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1010, (float) 760), new ClVector3d((double) 39.190583, (double) -106.866477, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1005, (float) 812), new ClVector3d((double) 39.191957, (double) -106.865767, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1030, (float) 892), new ClVector3d((double) 39.193347, (double) -106.864283, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1050, (float) 904), new ClVector3d((double) 39.193798, (double) -106.864376, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1070, (float) 915), new ClVector3d((double) 39.195298, (double) -106.863053, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1110, (float) 938), new ClVector3d((double) 39.197082, (double) -106.862360, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1156, (float) 971), new ClVector3d((double) 39.198165, (double) -106.863542, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1202, (float) 1004), new ClVector3d((double) 39.199382, (double) -106.863523, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1183, (float) 1046), new ClVector3d((double) 39.199986, (double) -106.863291, (double) 7000.000000)));

            // Nine entries, count 9.
            addRun("Sterner Catwalk", "6df90cd1-2bbd-4127-896e-2768a797a2f8", "Main", 1, 0, points, 9);
            points.clear();
        }

        {
            // Spruce's first 2D point (1466,1029) lies close to Upper Spruce's last (1439,1020).
            // Its last 2D point (1387,1266) lies close to Government's last (1371,1262).
            points.add(new SLDataPointEntry(new ClVector2d((float) 1466, (float) 1029), new ClVector3d((double) 39.200943, (double) -106.864857, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1508, (float) 1079), new ClVector3d((double) 39.202109, (double) -106.864610, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1536, (float) 1118), new ClVector3d((double) 39.202926, (double) -106.864621, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1541, (float) 1172), new ClVector3d((double) 39.203265, (double) -106.864541, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1509, (float) 1216), new ClVector3d((double) 39.203381, (double) -106.864139, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1431, (float) 1247), new ClVector3d((double) 39.203171, (double) -106.863436, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1387, (float) 1266), new ClVector3d((double) 39.203195, (double) -106.863055, (double) 7000.000000)));

            addRun("Spruce", "01702e24-a2ed-4086-aa8f-4cea1e3c1eb3", "Main", 3, 0, points, 7);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1423, (float) 997), new ClVector3d((double) 39.199629, (double) -106.865726, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1439, (float) 1020), new ClVector3d((double) 39.200385, (double) -106.865040, (double) 7000.000000)));

            addRun("Upper Spruce", "6c3d68fc-ba4a-4a05-bed4-637176cb072c", "Main", 3, 0, points, 2);
            points.clear();
        }

        {
            // Big Face Hollow is the first "West Buttermilk" run. Its 2D x runs from 1371 to 2074,
            // much further right than the Main runs.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1371, (float) 310), new ClVector3d((double) 39.180936, (double) -106.880655, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1583, (float) 419), new ClVector3d((double) 39.184574, (double) -106.880886, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1794, (float) 527), new ClVector3d((double) 39.188324, (double) -106.881036, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1869, (float) 560), new ClVector3d((double) 39.189085, (double) -106.880929, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1943, (float) 593), new ClVector3d((double) 39.191293, (double) -106.880972, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 2074, (float) 653), new ClVector3d((double) 39.193634, (double) -106.881214, (double) 7000.000000)));

            addRun("Big Face Hollow", "63ad867c-6ed1-431e-bbd9-1385f20b2c0d", "West Buttermilk", 2, 0, points, 6);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1309, (float) 421), new ClVector3d((double) 39.184333, (double) -106.877651, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1338, (float) 427), new ClVector3d((double) 39.185053, (double) -106.877317, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1360, (float) 436), new ClVector3d((double) 39.186040, (double) -106.877230, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1410, (float) 473), new ClVector3d((double) 39.186743, (double) -106.877460, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1454, (float) 509), new ClVector3d((double) 39.187769, (double) -106.878663, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1602, (float) 561), new ClVector3d((double) 39.189260, (double) -106.879030, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1762, (float) 589), new ClVector3d((double) 39.190235, (double) -106.879339, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 2021, (float) 646), new ClVector3d((double) 39.193688, (double) -106.881052, (double) 7000.000000)));

            addRun("Camp Bird", "b0fbafee-bc77-42cd-a7fa-f11aa39ecfda", "West Buttermilk", 2, 0, points, 8);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1413, (float) 522), new ClVector3d((double) 39.188545, (double) -106.876268, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1428, (float) 541), new ClVector3d((double) 39.189260, (double) -106.876176, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1573, (float) 595), new ClVector3d((double) 39.190503, (double) -106.876420, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1710, (float) 629), new ClVector3d((double) 39.191017, (double) -106.876553, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1732, (float) 623), new ClVector3d((double) 39.191456, (double) -106.877651, (double) 7000.000000)));

            addRun("Little Teaser", "4cd8f0dd-975e-446d-a8b0-1d03cc8c3a59", "West Buttermilk", 3, 0, points, 5);
            points.clear();
        }

        {
            // Larkspur has 14 entries, tied with Buckskin for the most of any run. Its 2D steps
            // are regular in the middle: from (1521,345) each next point adds 34 to x and 16 to y
            // up to (1657,409). Its 3D steps are not equal.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1426, (float) 307), new ClVector3d((double) 39.180345, (double) -106.881084, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1440, (float) 310), new ClVector3d((double) 39.180797, (double) -106.881257, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1454, (float) 313), new ClVector3d((double) 39.181142, (double) -106.881602, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1521, (float) 345), new ClVector3d((double) 39.181759, (double) -106.881626, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1555, (float) 361), new ClVector3d((double) 39.182470, (double) -106.881493, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1589, (float) 377), new ClVector3d((double) 39.183153, (double) -106.881565, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1623, (float) 393), new ClVector3d((double) 39.184080, (double) -106.881638, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1657, (float) 409), new ClVector3d((double) 39.184612, (double) -106.881878, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1690, (float) 425), new ClVector3d((double) 39.185583, (double) -106.881992, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1707, (float) 433), new ClVector3d((double) 39.186704, (double) -106.882430, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1724, (float) 442), new ClVector3d((double) 39.187027, (double) -106.882439, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1769, (float) 489), new ClVector3d((double) 39.187824, (double) -106.882031, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1791, (float) 513), new ClVector3d((double) 39.188887, (double) -106.881462, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1814, (float) 537), new ClVector3d((double) 39.189194, (double) -106.881420, (double) 7000.000000)));

            // Count 14 matches the fourteen entries above.
            addRun("Larkspur", "4ec631be-b826-4a36-b475-16defd17a7a1", "West Buttermilk", 1, 0, points, 14);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1846, (float) 536), new ClVector3d((double) 39.190109, (double) -106.881951, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1885, (float) 563), new ClVector3d((double) 39.190703, (double) -106.882015, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1950, (float) 602), new ClVector3d((double) 39.191894, (double) -106.881817, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 2016, (float) 641), new ClVector3d((double) 39.192237, (double) -106.881651, (double) 7000.000000)));

            addRun("Lower Larkspur", "07fb92a2-6731-46d9-904b-83430946f273", "West Buttermilk", 3, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1360, (float) 458), new ClVector3d((double) 39.186678, (double) -106.877048, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1381, (float) 485), new ClVector3d((double) 39.187414, (double) -106.876839, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1408, (float) 516), new ClVector3d((double) 39.187926, (double) -106.876718, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1443, (float) 534), new ClVector3d((double) 39.188464, (double) -106.876781, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1514, (float) 560), new ClVector3d((double) 39.189324, (double) -106.877311, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1611, (float) 589), new ClVector3d((double) 39.190036, (double) -106.877818, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1670, (float) 600), new ClVector3d((double) 39.190409, (double) -106.877932, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1730, (float) 612), new ClVector3d((double) 39.190957, (double) -106.877970, (double) 7000.000000)));

            addRun("Teaser", "1ab18768-2e8b-4c9e-b6d1-85e92d359f3a", "West Buttermilk", 2, 0, points, 8);
            points.clear();
        }

        {
            // Westward Ho's 2D x first falls from 1345 to 1299 and then rises to 1806. Again the
            // path follows entry order, not coordinate order.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1345, (float) 317), new ClVector3d((double) 39.180623, (double) -106.879825, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1319, (float) 342), new ClVector3d((double) 39.182437, (double) -106.877591, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1299, (float) 416), new ClVector3d((double) 39.183262, (double) -106.877702, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1368, (float) 442), new ClVector3d((double) 39.184456, (double) -106.878176, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1406, (float) 454), new ClVector3d((double) 39.184974, (double) -106.878059, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1444, (float) 466), new ClVector3d((double) 39.185726, (double) -106.878585, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1521, (float) 490), new ClVector3d((double) 39.186331, (double) -106.878747, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1597, (float) 512), new ClVector3d((double) 39.187282, (double) -106.879104, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1702, (float) 532), new ClVector3d((double) 39.188713, (double) -106.880484, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1806, (float) 552), new ClVector3d((double) 39.189005, (double) -106.880705, (double) 7000.000000)));

            addRun("Westward Ho", "18170231-0cd5-452e-b463-f16502b78007", "West Buttermilk", 1, 0, points, 10);
            points.clear();
        }

        {
            // Buckskin the run has 14 entries. A bowl area named Buckskin is also registered in
            // bootstrapBowlAreas with a different id, so names are not unique across feature kinds
            // but ids differ.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1144, (float) 500), new ClVector3d((double) 39.185772, (double) -106.872315, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1137, (float) 553), new ClVector3d((double) 39.186083, (double) -106.871871, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1111, (float) 628), new ClVector3d((double) 39.187849, (double) -106.871042, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1062, (float) 685), new ClVector3d((double) 39.189179, (double) -106.869136, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1008, (float) 741), new ClVector3d((double) 39.189743, (double) -106.866699, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 963, (float) 774), new ClVector3d((double) 39.189949, (double) -106.864069, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 844, (float) 834), new ClVector3d((double) 39.190201, (double) -106.862747, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 679, (float) 865), new ClVector3d((double) 39.190345, (double) -106.861615, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 619, (float) 881), new ClVector3d((double) 39.190338, (double) -106.860893, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 571, (float) 911), new ClVector3d((double) 39.190082, (double) -106.859635, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 542, (float) 943), new ClVector3d((double) 39.190278, (double) -106.858976, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 508, (float) 957), new ClVector3d((double) 39.190873, (double) -106.857952, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 445, (float) 1003), new ClVector3d((double) 39.191132, (double) -106.856764, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 378, (float) 1032), new ClVector3d((double) 39.191343, (double) -106.856018, (double) 7000.000000)));

            // Count 14 matches the fourteen entries.
            addRun("Buckskin", "0819a472-0868-418a-9460-99aceca1d8a7", "Tiehack", 2, 0, points, 14);
            points.clear();
        }

        {
            // Tom's Thumb is in group "West Buttermilk" even though it sits among Tiehack runs in
            // this method.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1318, (float) 324), new ClVector3d((double) 39.180358, (double) -106.879682, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1296, (float) 342), new ClVector3d((double) 39.180551, (double) -106.878797, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1281, (float) 357), new ClVector3d((double) 39.180839, (double) -106.878397, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1263, (float) 377), new ClVector3d((double) 39.181499, (double) -106.877092, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1243, (float) 394), new ClVector3d((double) 39.182116, (double) -106.876466, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1223, (float) 411), new ClVector3d((double) 39.182408, (double) -106.875851, (double) 7000.000000)));

            addRun("Tom's Thumb", "01b5c0e6-001a-47d6-a733-5ddb443decc8", "West Buttermilk", 1, 0, points, 6);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 715, (float) 635), new ClVector3d((double) 39.185725, (double) -106.863635, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 627, (float) 718), new ClVector3d((double) 39.186890, (double) -106.862568, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 531, (float) 883), new ClVector3d((double) 39.188170, (double) -106.860800, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 490, (float) 938), new ClVector3d((double) 39.189534, (double) -106.859333, (double) 7000.000000)));

            addRun("Javelin", "87398517-f6ed-441f-9af9-aae025348bdd", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 564, (float) 942), new ClVector3d((double) 39.190457, (double) -106.859451, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 582, (float) 967), new ClVector3d((double) 39.190889, (double) -106.859483, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 600, (float) 992), new ClVector3d((double) 39.191239, (double) -106.859194, (double) 7000.000000)));

            addRun("Rabbit Run", "5dbf4456-0654-4fdf-9495-fc3a4c074aa7", "Tiehack", 2, 0, points, 3);
            points.clear();
        }

        {
            // Sterner, Sterner Catwalk and Sterner Gulch are three separate runs with three ids.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1013, (float) 501), new ClVector3d((double) 39.183472, (double) -106.871221, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1008, (float) 583), new ClVector3d((double) 39.184659, (double) -106.870164, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 997, (float) 643), new ClVector3d((double) 39.186245, (double) -106.869386, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 902, (float) 732), new ClVector3d((double) 39.188370, (double) -106.867251, (double) 7000.000000)));

            addRun("Sterner", "35926d61-d072-429b-82ce-703af5de0fba", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1121, (float) 435), new ClVector3d((double) 39.182673, (double) -106.873860, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1018, (float) 478), new ClVector3d((double) 39.182736, (double) -106.872197, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 858, (float) 538), new ClVector3d((double) 39.183931, (double) -106.867760, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 721, (float) 612), new ClVector3d((double) 39.184894, (double) -106.864397, (double) 7000.000000)));

            addRun("Klaus' Way", "67bd2dfd-d667-4ae3-bd11-e3b2f2a8f2f0", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 970, (float) 507), new ClVector3d((double) 39.184985, (double) -106.869182, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 849, (float) 712), new ClVector3d((double) 39.188736, (double) -106.863861, (double) 7000.000000)));

            addRun("Timberdoodle Glade", "82fe06dd-b4a9-4529-8325-4b2d96c678e9", "Tiehack", 3, 0, points, 2);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 553, (float) 916), new ClVector3d((double) 39.189842, (double) -106.858861, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 412, (float) 978), new ClVector3d((double) 39.190586, (double) -106.857380, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 271, (float) 1051), new ClVector3d((double) 39.191047, (double) -106.856050, (double) 7000.000000)));

            addRun("Eagle Hill", "ab348eba-7fbb-4583-b6fc-6293d97d72b4", "Tiehack", 2, 0, points, 3);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 953, (float) 790), new ClVector3d((double) 39.190282, (double) -106.863388, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 810, (float) 922), new ClVector3d((double) 39.190636, (double) -106.861500, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 752, (float) 954), new ClVector3d((double) 39.190925, (double) -106.860905, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 675, (float) 989), new ClVector3d((double) 39.191381, (double) -106.859067, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 627, (float) 1005), new ClVector3d((double) 39.191734, (double) -106.857548, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 583, (float) 1013), new ClVector3d((double) 39.191787, (double) -106.856796, (double) 7000.000000)));

            addRun("Magic Carpet", "14e53435-fffb-49ad-b9a4-d0ebf2c914cc", "Tiehack", 2, 0, points, 6);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1082, (float) 459), new ClVector3d((double) 39.183929, (double) -106.872293, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1074, (float) 494), new ClVector3d((double) 39.184701, (double) -106.871907, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1087, (float) 541), new ClVector3d((double) 39.185394, (double) -106.871135, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1081, (float) 589), new ClVector3d((double) 39.186603, (double) -106.870298, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1045, (float) 655), new ClVector3d((double) 39.187386, (double) -106.869381, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 995, (float) 721), new ClVector3d((double) 39.188220, (double) -106.868678, (double) 7000.000000)));

            addRun("Ptarmigan", "ffc5d31a-cb35-4f66-8495-28eae9145918", "Tiehack", 2, 0, points, 6);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 706, (float) 622), new ClVector3d((double) 39.185102, (double) -106.863968, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 601, (float) 679), new ClVector3d((double) 39.186253, (double) -106.861463, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 535, (float) 752), new ClVector3d((double) 39.187686, (double) -106.859534, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 466, (float) 856), new ClVector3d((double) 39.188859, (double) -106.858624, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 442, (float) 894), new ClVector3d((double) 39.189438, (double) -106.858200, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 425, (float) 946), new ClVector3d((double) 39.189934, (double) -106.857917, (double) 7000.000000)));

            addRun("Racer's Edge", "dff6dd6d-46f0-4b00-aa06-2ebadb34f24a", "Tiehack", 3, 0, points, 6);
            points.clear();
        }

        {
            // The last three entries are evenly spaced in both spaces. In 2D each step is (-67,
            // +49), from (886,743) to (819,792) to (752,841). In 3D each step is +0.000505 in the
            // first component and about +0.001218 in the second. Moving one of these points breaks
            // that even spacing.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1016, (float) 723), new ClVector3d((double) 39.188271, (double) -106.869740, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 935, (float) 729), new ClVector3d((double) 39.188594, (double) -106.868774, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 886, (float) 743), new ClVector3d((double) 39.188707, (double) -106.866961, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 819, (float) 792), new ClVector3d((double) 39.189212, (double) -106.865743, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 752, (float) 841), new ClVector3d((double) 39.189717, (double) -106.864526, (double) 7000.000000)));

            addRun("Sterner Gulch", "87732b14-df37-44e2-ab9b-b87b238aa1cf", "Tiehack", 2, 0, points, 5);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 857, (float) 553), new ClVector3d((double) 39.184686, (double) -106.867144, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 839, (float) 592), new ClVector3d((double) 39.185326, (double) -106.866650, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 754, (float) 737), new ClVector3d((double) 39.186075, (double) -106.866135, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 728, (float) 786), new ClVector3d((double) 39.187393, (double) -106.864139, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 715, (float) 810), new ClVector3d((double) 39.189216, (double) -106.862713, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 702, (float) 834), new ClVector3d((double) 39.190158, (double) -106.861779, (double) 7000.000000)));

            addRun("Tiehack Trail", "8eeb01f6-229e-432a-b687-7464274e06ce", "Tiehack", 3, 0, points, 6);
            points.clear();
        }

        {
            // Oregon Trail's middle entries step evenly. In 2D x goes 868, 813, 758 (steps of -55)
            // with y held at 1042. The 3D steps are -0.001593/-0.001594 in the first component and
            // +0.000818/+0.000817 in the second.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1167, (float) 1022), new ClVector3d((double) 39.199388, (double) -106.862841, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1073, (float) 1033), new ClVector3d((double) 39.199132, (double) -106.862039, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1026, (float) 1038), new ClVector3d((double) 39.198671, (double) -106.861198, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 979, (float) 1043), new ClVector3d((double) 39.198576, (double) -106.860486, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 923, (float) 1043), new ClVector3d((double) 39.197199, (double) -106.860742, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 868, (float) 1042), new ClVector3d((double) 39.196253, (double) -106.859603, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 813, (float) 1042), new ClVector3d((double) 39.194660, (double) -106.858785, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 758, (float) 1042), new ClVector3d((double) 39.193066, (double) -106.857968, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 563, (float) 1022), new ClVector3d((double) 39.191882, (double) -106.856773, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 347, (float) 1039), new ClVector3d((double) 39.191664, (double) -106.855703, (double) 7000.000000)));

            // Ten entries, count 10.
            addRun("Oregon Trail", "1fb79354-5420-46b5-bc4f-631405aa7ecc", "Tiehack", 1, 0, points, 10);
            points.clear();
        }

        {
            // Blue Grouse is in group "West Buttermilk" despite coming after the Tiehack runs.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1472, (float) 505), new ClVector3d((double) 39.188073, (double) -106.879129, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1534, (float) 505), new ClVector3d((double) 39.188705, (double) -106.879698, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1568, (float) 512), new ClVector3d((double) 39.189894, (double) -106.880717, (double) 7000.000000)));

            addRun("Blue Grouse", "417ef86e-4ce6-4d79-8dc8-31758da07bb2", "West Buttermilk", 1, 0, points, 3);
            points.clear();
        }

        {
            // Superpipe is the only feature in group "Pipes Parks".
            points.add(new SLDataPointEntry(new ClVector2d((float) 1380, (float) 1292), new ClVector3d((double) 39.203515, (double) -106.863133, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1368, (float) 1347), new ClVector3d((double) 39.203846, (double) -106.862596, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1336, (float) 1392), new ClVector3d((double) 39.204179, (double) -106.861995, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1301, (float) 1437), new ClVector3d((double) 39.204395, (double) -106.861630, (double) 7000.000000)));

            addRun("Superpipe", "bca0a43a-d055-4d17-ad63-e2475a3e06c8", "Pipes Parks", 4, 0, points, 4);
            points.clear();
        }


    }

    /**
     * Adds no base areas for this resort.
     */
    @Override
    protected void bootstrapBaseAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

    }

    /**
     * Adds no hikes for this resort.
     */
    @Override
    protected void bootstrapHikes()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();
    }

    /**
     * Registers five lifts. Every lift passes 0 for both integers. Every lift but the midload one
     * is in group "Main".
     */
    @Override
    protected void bootstrapLifts()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Panda Peak gives only two entries, its two ends.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1235, (float) 1485), new ClVector3d((double) 39.205242, (double) -106.859688, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1194, (float) 1279), new ClVector3d((double) 39.202676, (double) -106.861092, (double) 7000.000000)));

            addLift("Panda Peak", "a7ed5f87-3d12-404d-a68e-695cafea31c4", "Main", 0, 0, points, 2);
            points.clear();
        }

        {
            // Summit Express also gives only its two ends. The 2D y runs from 1485 to 419, the
            // longest single step in the file. Its second 2D point (1213,419) lies near Tom's
            // Thumb's last point (1223,411).
            points.add(new SLDataPointEntry(new ClVector2d((float) 1289, (float) 1485), new ClVector3d((double) 39.205321, (double) -106.860279, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1213, (float) 419), new ClVector3d((double) 39.182648, (double) -106.875515, (double) 7000.000000)));

            addLift("Summit Express", "12d429b7-f48f-4265-bf45-e0fe60bc4235", "Main", 0, 0, points, 2);
            points.clear();
        }

        {
            // Tiehack Express has four entries. Its 2D x goes 191, 701, 921, 1185, with y falling
            // from 1080 to 410 in the same order.
            points.add(new SLDataPointEntry(new ClVector2d((float) 191, (float) 1080), new ClVector3d((double) 39.191246, (double) -106.854604, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 701, (float) 789), new ClVector3d((double) 39.186833, (double) -106.864748, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 921, (float) 634), new ClVector3d((double) 39.184635, (double) -106.869820, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1185, (float) 410), new ClVector3d((double) 39.182412, (double) -106.874968, (double) 7000.000000)));

            addLift("Tiehack Express", "a0e11584-bbff-4845-b351-ea5f59bfafb1", "Main", 0, 0, points, 4);
            points.clear();
        }

        {
            // West Buttermilk Express is in group "Main". The midload lift below uses "West
            // Buttermilk".
            points.add(new SLDataPointEntry(new ClVector2d((float) 2164, (float) 667), new ClVector3d((double) 39.194841, (double) -106.881636, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1852, (float) 555), new ClVector3d((double) 39.190044, (double) -106.881273, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1609, (float) 426), new ClVector3d((double) 39.184807, (double) -106.880881, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1379, (float) 292), new ClVector3d((double) 39.179614, (double) -106.880482, (double) 7000.000000)));

            addLift("West Buttermilk Express", "49d584a9-e7df-477d-986a-8b4480587fcb", "Main", 0, 0, points, 4);
            points.clear();
        }

        {
            // Both midload entries nearly repeat this lift's second and fourth entries. In 2D
            // these are (1851,557) against (1852,555) and (1379,295) against (1379,292). In 3D
            // they are 39.189983 against 39.190044 and 39.179636 against 39.179614. Editing one
            // lift without the other lets the two drift apart.
            points.add(new SLDataPointEntry(new ClVector2d((float) 1851, (float) 557), new ClVector3d((double) 39.189983, (double) -106.881259, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1379, (float) 295), new ClVector3d((double) 39.179636, (double) -106.880477, (double) 7000.000000)));

            // Count 2 matches the two entries.
            addLift("West Buttermilk Express - midload", "11a563c7-115c-47a1-8fc6-c3b752488454", "West Buttermilk", 0, 0, points, 2);
            points.clear();
        }
    }

    /**
     * Runs live in the private addRuns method, and this hook adds nothing else.
     */
    @Override
    protected void bootstrapRuns()
    {
        addRuns();
    }

    /**
     * Registers one bowl area. Its four entries outline it in the order given.
     */
    @Override
    protected void bootstrapBowlAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1231, (float) 611), new ClVector3d((double) 39.188119, (double) -106.871942, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1092, (float) 656), new ClVector3d((double) 39.187820, (double) -106.870500, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1107, (float) 505), new ClVector3d((double) 39.184173, (double) -106.872399, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1225, (float) 454), new ClVector3d((double) 39.185920, (double) -106.873991, (double) 7000.000000)));

            // Group "Tiehack" with integer 2, matching the Buckskin run's group and integer. The
            // id is its own.
            addBowlArea("Buckskin", "9a943562-2350-4b72-8e31-c30ecf4fe9de", "Tiehack", 2, 0, points, 4);
            points.clear();
        }

    }



    /**
     * Registers two crosscuts. These are the only entries in the file whose 2D value is (-1, -1).
     * Those entries still have full 3D values and count toward the final argument.
     */
    @Override
    protected void bootstrapCrosscuts()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            points.add(new SLDataPointEntry(new ClVector2d((float) 1404, (float) 299), new ClVector3d((double) 39.179251, (double) -106.881243, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1464, (float) 299), new ClVector3d((double) 39.180433, (double) -106.882943, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1555, (float) 317), new ClVector3d((double) 39.181440, (double) -106.883954, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1760, (float) 356), new ClVector3d((double) 39.183602, (double) -106.885459, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1809, (float) 385), new ClVector3d((double) 39.184725, (double) -106.885161, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1794, (float) 426), new ClVector3d((double) 39.185557, (double) -106.884198, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1799, (float) 468), new ClVector3d((double) 39.186751, (double) -106.883407, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1826, (float) 489), new ClVector3d((double) 39.187722, (double) -106.882990, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1834, (float) 527), new ClVector3d((double) 39.189458, (double) -106.881629, (double) 7000.000000)));
            // The 2D value is (-1, -1), written as -1.000000 and -1, which give the same float.
            // The 3D values lie between the neighbouring entries': 39.190099 between 39.189458 and
            // 39.190484, and -106.881069 between -106.881629 and -106.880746.
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.190099, (double) -106.881069, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1816, (float) 551), new ClVector3d((double) 39.190484, (double) -106.880746, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1784, (float) 581), new ClVector3d((double) 39.190522, (double) -106.879860, (double) 7000.000000)));
            // Another (-1, -1) entry. Its 3D first component, 39.190543, lies between 39.190522
            // and 39.190802.
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.190543, (double) -106.879458, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1765, (float) 600), new ClVector3d((double) 39.190802, (double) -106.879017, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1758, (float) 607), new ClVector3d((double) 39.191135, (double) -106.878293, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1752, (float) 614), new ClVector3d((double) 39.191393, (double) -106.877997, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1793, (float) 620), new ClVector3d((double) 39.191952, (double) -106.878273, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 2061, (float) 657), new ClVector3d((double) 39.193959, (double) -106.880395, (double) 7000.000000)));

            // Eighteen entries, including the two (-1, -1) ones, leaving sixteen with 2D values.
            // The count must include both kinds. The last 2D point (2061,657) lies near the ends
            // of Big Face Hollow (2074,653) and Camp Bird (2021,646).
            addCrosscut("Red's Rover", "68ef0e41-449d-4765-83b3-c366e84dfac9", "West Buttermilk", 1, 0, points, 18);
            points.clear();
        }

        {
            // Homestead Road is the longest feature, with 66 entries. Nine of them are (-1, -1) in
            // 2D, leaving 57 with 2D values. The 2D path starts at (1315,421) and ends at
            // (1263,1447).
            points.add(new SLDataPointEntry(new ClVector2d((float) 1315, (float) 421), new ClVector3d((double) 39.183524, (double) -106.877037, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1342, (float) 426), new ClVector3d((double) 39.183267, (double) -106.877518, (double) 7000.000000)));
            // This (-1, -1) entry's 3D value is the midpoint of its neighbours. (39.183267 +
            // 39.183409) / 2 = 39.183338, and the second components give -106.8776835 ≈
            // -106.877683.
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.183338, (double) -106.877683, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1354, (float) 426), new ClVector3d((double) 39.183409, (double) -106.877849, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1366, (float) 425), new ClVector3d((double) 39.183667, (double) -106.878051, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1455, (float) 422), new ClVector3d((double) 39.183837, (double) -106.878761, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1545, (float) 418), new ClVector3d((double) 39.184864, (double) -106.880394, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1560, (float) 418), new ClVector3d((double) 39.185029, (double) -106.880735, (double) 7000.000000)));
            // Also the midpoint of its neighbours in 3D: (39.185029 + 39.185180) / 2 ≈ 39.185104.
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.185104, (double) -106.880906, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1599, (float) 413), new ClVector3d((double) 39.185180, (double) -106.881077, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1617, (float) 422), new ClVector3d((double) 39.185372, (double) -106.881352, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1603, (float) 426), new ClVector3d((double) 39.185467, (double) -106.881199, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.185524, (double) -106.880971, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1549, (float) 441), new ClVector3d((double) 39.185580, (double) -106.880744, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1532, (float) 453), new ClVector3d((double) 39.185700, (double) -106.879834, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1516, (float) 465), new ClVector3d((double) 39.186021, (double) -106.878989, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.186258, (double) -106.878781, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1517, (float) 500), new ClVector3d((double) 39.186590, (double) -106.878547, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1497, (float) 498), new ClVector3d((double) 39.187047, (double) -106.878466, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1477, (float) 496), new ClVector3d((double) 39.187511, (double) -106.878664, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.187688, (double) -106.878527, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1442, (float) 512), new ClVector3d((double) 39.187864, (double) -106.878390, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1431, (float) 512), new ClVector3d((double) 39.188010, (double) -106.877649, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1420, (float) 513), new ClVector3d((double) 39.187949, (double) -106.877100, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.187955, (double) -106.876697, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1394, (float) 518), new ClVector3d((double) 39.187904, (double) -106.876348, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1370, (float) 525), new ClVector3d((double) 39.188237, (double) -106.875714, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1358, (float) 528), new ClVector3d((double) 39.188146, (double) -106.875113, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1346, (float) 531), new ClVector3d((double) 39.188858, (double) -106.874089, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1323, (float) 532), new ClVector3d((double) 39.188724, (double) -106.873581, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1271, (float) 548), new ClVector3d((double) 39.188170, (double) -106.873272, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1255, (float) 551), new ClVector3d((double) 39.188011, (double) -106.872989, (double) 7000.000000)));
            // Another (-1, -1) entry. Keep it in place when editing nearby points, since entries
            // are in path order and it is counted in the 66.
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.188163, (double) -106.872512, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1216, (float) 577), new ClVector3d((double) 39.188314, (double) -106.872036, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1270, (float) 620), new ClVector3d((double) 39.189557, (double) -106.870310, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1295, (float) 639), new ClVector3d((double) 39.191536, (double) -106.870688, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1300, (float) 660), new ClVector3d((double) 39.192445, (double) -106.870410, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1263, (float) 667), new ClVector3d((double) 39.192608, (double) -106.869621, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1225, (float) 673), new ClVector3d((double) 39.192413, (double) -106.868854, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1135, (float) 697), new ClVector3d((double) 39.192502, (double) -106.867047, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1173, (float) 715), new ClVector3d((double) 39.192982, (double) -106.867586, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.193200, (double) -106.867656, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1199, (float) 726), new ClVector3d((double) 39.193347, (double) -106.867714, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1221, (float) 736), new ClVector3d((double) 39.193566, (double) -106.867915, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) -1.000000, (float) -1), new ClVector3d((double) 39.193800, (double) -106.867981, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1255, (float) 742), new ClVector3d((double) 39.193934, (double) -106.868208, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1282, (float) 749), new ClVector3d((double) 39.194359, (double) -106.868902, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1330, (float) 749), new ClVector3d((double) 39.194708, (double) -106.869206, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1325, (float) 766), new ClVector3d((double) 39.195166, (double) -106.869108, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1279, (float) 805), new ClVector3d((double) 39.195413, (double) -106.867933, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1261, (float) 858), new ClVector3d((double) 39.195902, (double) -106.866850, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1276, (float) 873), new ClVector3d((double) 39.196360, (double) -106.866455, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1294, (float) 882), new ClVector3d((double) 39.197017, (double) -106.866414, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1369, (float) 902), new ClVector3d((double) 39.197915, (double) -106.866656, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1445, (float) 921), new ClVector3d((double) 39.198814, (double) -106.866898, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1455, (float) 955), new ClVector3d((double) 39.199168, (double) -106.866515, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1416, (float) 985), new ClVector3d((double) 39.199298, (double) -106.865949, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1339, (float) 1007), new ClVector3d((double) 39.199520, (double) -106.864716, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1253, (float) 1029), new ClVector3d((double) 39.200022, (double) -106.863692, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1183, (float) 1059), new ClVector3d((double) 39.200298, (double) -106.862826, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1165, (float) 1105), new ClVector3d((double) 39.200258, (double) -106.861928, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1190, (float) 1162), new ClVector3d((double) 39.200619, (double) -106.861639, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1278, (float) 1210), new ClVector3d((double) 39.202850, (double) -106.862745, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1189, (float) 1242), new ClVector3d((double) 39.202247, (double) -106.861699, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1227, (float) 1294), new ClVector3d((double) 39.203171, (double) -106.861466, (double) 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d((float) 1263, (float) 1447), new ClVector3d((double) 39.204537, (double) -106.860515, (double) 7000.000000)));

            // Count 66 matches every entry above, the nine (-1, -1) ones included.
            addCrosscut("Homestead Road", "eafba51f-3cad-4197-996d-b273c4b1a4fc", "Main", 1, 0, points, 66);
            // Last use of the shared list in this method.
            points.clear();
        }

    }
}

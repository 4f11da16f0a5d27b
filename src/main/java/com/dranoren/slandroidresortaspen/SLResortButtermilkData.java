/*
 * Supplies hard-coded map data for one resort by overriding the superclass's bootstrap hooks and
 * passing the data to inherited add methods: addBuilding, addRun (through the private addRuns,
 * reached from bootstrapRuns), addLift, addBowlArea and addCrosscut. Every feature is built the
 * same way. A block pushes SLDataPointEntry objects, each pairing a ClVector2d with a ClVector3d,
 * onto a list local to the method. It then passes that list with a name, an id string, a group
 * label, int arguments and an explicit entry count, and clears the list for the next block. That
 * one list is the only state the blocks share, so clearing it after each call, and keeping the
 * count argument equal to the entries pushed, keep features from mixing. Every ClVector3d in the
 * file has 7000.0 as its third component.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Declares no fields. All of its data lives in method bodies and reaches the superclass only
 * through the add calls.
 */
public class SLResortButtermilkData extends SLResortButtermilk
{

    /**
     * Does nothing beyond the implicit super() call, so any setup at construction belongs to
     * SLResortButtermilk.
     */
    public SLResortButtermilkData()
    {
    }


    /**
     * Registers seven buildings. Each is a four-entry quadrilateral in group "Main", with 0 as the
     * fourth argument and 4 as the count.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // One list serves every block in this method. Each block must leave it empty so the next
        // feature starts from zero entries.
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // These 2D points span x 1424 to 1451 and y 1426 to 1450, a box of about 27 by 24.
            // They are listed in turn around its edge, not sorted, and that listed order is what
            // reaches addBuilding.
            points.add(new SLDataPointEntry(new ClVector2d(1424, 1450), new ClVector3d(39.205680, -106.860847, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1425, 1426), new ClVector3d(39.205600, -106.860620, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1451, 1428), new ClVector3d(39.205302, -106.860845, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1450, 1450), new ClVector3d(39.205364, -106.861045, 7000.000000)));

            // The last argument, 4, equals the number of entries pushed just above. Adding or
            // removing a point in this block means changing it too, or the count and the list will
            // disagree.
            addBuilding("Bumps Restaurant", "acef89f0-b74e-4e61-aade-4648d36d7156", "Main", 0, points, 4);
            // Clearing here empties the shared list. Without it, the next building would receive
            // these four entries ahead of its own four, giving eight entries against a count of 4.
            points.clear();
        }

        {
            // This box spans x 1460 to 1479 and y 1428 to 1451. It sits just right of the previous
            // one, whose x tops out at 1451.
            points.add(new SLDataPointEntry(new ClVector2d(1460, 1428), new ClVector3d(39.205785, -106.861131, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1479, 1428), new ClVector3d(39.205679, -106.860858, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1479, 1451), new ClVector3d(39.205371, -106.861038, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1460, 1449), new ClVector3d(39.205477, -106.861316, 7000.000000)));

            addBuilding("Ticket Office", "9b52c80b-b357-49f9-a88c-a25aad82ee13", "Main", 0, points, 4);
            points.clear();
        }

        {
            // The starting corner and the direction of travel differ from the first block. Here x
            // drops from 1365 to 1346 on the third entry, where the first block's x rose. Nothing
            // in this file fixes a corner order.
            points.add(new SLDataPointEntry(new ClVector2d(1364, 1454), new ClVector3d(39.205580, -106.860462, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1365, 1472), new ClVector3d(39.205732, -106.860241, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1346, 1474), new ClVector3d(39.205684, -106.860168, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1346, 1455), new ClVector3d(39.205533, -106.860375, 7000.000000)));

            addBuilding("Ski School Meetup", "64d04cb7-db12-417c-8855-614d76b87deb", "Main", 0, points, 4);
            points.clear();
        }

        {
            // This quadrilateral is tilted. No two of its four 2D points share an x or a y value,
            // unlike the near-rectangular blocks before it.
            points.add(new SLDataPointEntry(new ClVector2d(1272, 1516), new ClVector3d(39.205550, -106.860226, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1257, 1509), new ClVector3d(39.205503, -106.860086, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1261, 1496), new ClVector3d(39.205408, -106.860141, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1277, 1499), new ClVector3d(39.205475, -106.860290, 7000.000000)));

            addBuilding("Four Mtn Sports - Buttermilk", "c70669c3-a2ff-4064-8131-5856b769158c", "Main", 0, points, 4);
            points.clear();
        }

        {
            // This is the largest building box in the file, about 106 by 64 (x 1198 to 1304, y
            // 1487 to 1551). The other building boxes measure between about 15 and 27 on each
            // side.
            points.add(new SLDataPointEntry(new ClVector2d(1281, 1551), new ClVector3d(39.206192, -106.860812, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1198, 1543), new ClVector3d(39.206467, -106.860282, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1215, 1487), new ClVector3d(39.206262, -106.860072, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1304, 1499), new ClVector3d(39.205955, -106.860495, 7000.000000)));

            addBuilding("The Hideout", "c8e4f888-2ed6-4639-9475-3d151f6d993c", "Main", 0, points, 4);
            points.clear();
        }

        {
            // This building lies far from the first five. Its 2D y runs 397 to 415 against 1426 to
            // 1551 above, and its 3D first component is about 39.182 against about 39.205 to
            // 39.206.
            points.add(new SLDataPointEntry(new ClVector2d(1191, 414), new ClVector3d(39.181970, -106.876525, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1173, 415), new ClVector3d(39.182090, -106.875989, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1174, 400), new ClVector3d(39.181833, -106.875855, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1194, 397), new ClVector3d(39.181683, -106.876434, 7000.000000)));

            addBuilding("The Cliffhouse", "17f72db2-94da-48cf-bdf9-05a600008841", "Main", 0, points, 4);
            points.clear();
        }

        {
            // The box spans x 1287 to 1308 and y 487 to 506, in the same low-y part of the 2D
            // range as the previous building. It uses the same "Main" label and 0 as all seven
            // buildings.
            points.add(new SLDataPointEntry(new ClVector2d(1308, 493), new ClVector3d(39.185635, -106.875962, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1297, 506), new ClVector3d(39.185768, -106.875804, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1287, 502), new ClVector3d(39.185670, -106.875676, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1295, 487), new ClVector3d(39.185547, -106.875821, 7000.000000)));

            addBuilding("Frog Fort", "4305034d-8b3f-4e3e-9885-72bb5227240c", "Main", 0, points, 4);
            points.clear();
        }

    }

    @Override
    protected void bootstrapSkiAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

    }



    /**
     * Holds all run data and is called only from bootstrapRuns. Each addRun call passes a name, an
     * id string, a group label, an int that takes the values 1, 2, 3 and 4 across these calls, a
     * 0, the entry list and its count.
     */
    private void addRuns()
    {
        // Reused by every run block below and cleared after each addRun. At most 14 entries sit in
        // it at once, for the two longest runs.
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Two entries are the fewest any run here uses. This one is a single segment from
            // (1313, 902) to (1400, 980).
            points.add(new SLDataPointEntry(new ClVector2d(1313, 902), new ClVector3d(39.197560, -106.866180, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1400, 980), new ClVector3d(39.199015, -106.866008, 7000.000000)));

            // The fourth argument is 2 and the fifth is 0. The fifth is 0 in every addRun call in
            // this method.
            addRun("Baby Doe", "04c2257d-4507-4200-849f-bb37d959ab13", "Main", 2, 0, points, 2);
            points.clear();
        }

        {
            // x stays at 1256 for the first two entries while y rises from 1043 to 1098, so the
            // first 2D segment is vertical before x moves to 1266.
            points.add(new SLDataPointEntry(new ClVector2d(1256, 1043), new ClVector3d(39.200221, -106.863519, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1256, 1098), new ClVector3d(39.201285, -106.862865, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1266, 1178), new ClVector3d(39.202374, -106.862790, 7000.000000)));

            addRun("Columbine", "fa722ecd-c715-413b-acf7-e77ea109620e", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            // y rises 1036, 1125, 1262 while x falls 1427, 1395, 1371. Both coordinates change
            // monotonically across the three entries.
            points.add(new SLDataPointEntry(new ClVector2d(1427, 1036), new ClVector3d(39.200917, -106.864503, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1395, 1125), new ClVector3d(39.202276, -106.863811, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1371, 1262), new ClVector3d(39.202970, -106.862969, 7000.000000)));

            addRun("Government", "b9ef25e6-0e85-43d1-a1a7-755c4641a4b4", "Main", 3, 0, points, 3);
            points.clear();
        }

        {
            // x climbs to 1571 at the fourth entry and then falls back to 1458 while y keeps
            // rising. The bend at (1571, 918) exists only because of this entry order.
            points.add(new SLDataPointEntry(new ClVector2d(1396, 701), new ClVector3d(39.194124, -106.870887, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1443, 738), new ClVector3d(39.195034, -106.870297, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1529, 823), new ClVector3d(39.196943, -106.869860, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1571, 918), new ClVector3d(39.198686, -106.868403, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1527, 966), new ClVector3d(39.199074, -106.867242, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1458, 1001), new ClVector3d(39.199378, -106.866295, 7000.000000)));

            // The single quote in the name needs no escape inside a Java double-quoted literal.
            // The same holds for the other names with apostrophes below.
            addRun("Jacob's Ladder", "939b58be-2079-4749-90a3-bf4c669a5b76", "Main", 3, 0, points, 6);
            points.clear();
        }

        {
            // y steps 687, 718, 755, 798, 840, growing by 31 to 43 each time, while x drifts from
            // 1227 to 1251. It is a gentle, nearly straight 2D line of five entries.
            points.add(new SLDataPointEntry(new ClVector2d(1227, 687), new ClVector3d(39.192760, -106.868923, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1233, 718), new ClVector3d(39.193369, -106.868170, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1236, 755), new ClVector3d(39.194406, -106.867874, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1243, 798), new ClVector3d(39.194876, -106.867449, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1251, 840), new ClVector3d(39.195678, -106.866950, 7000.000000)));

            addRun("Lower Savio", "af8df852-8a92-41d4-9171-e365216cf72c", "Main", 2, 0, points, 5);
            points.clear();
        }

        {
            // y rises at every step, but x goes 1233, 1302, 1239, so the middle entry pulls the
            // path out by about 69 before it returns.
            points.add(new SLDataPointEntry(new ClVector2d(1233, 420), new ClVector3d(39.183763, -106.876316, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1302, 451), new ClVector3d(39.185268, -106.875903, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1239, 539), new ClVector3d(39.186075, -106.874782, 7000.000000)));

            addRun("No Problem", "72420485-d40a-46f3-89a6-0768079024ae", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            // This segment from (1143, 1334) to (1167, 1458) lies within the y range 1279 to 1485
            // spanned by the two entries of the Panda Peak lift in bootstrapLifts.
            points.add(new SLDataPointEntry(new ClVector2d(1143, 1334), new ClVector3d(39.203096, -106.860416, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1167, 1458), new ClVector3d(39.204516, -106.859708, 7000.000000)));

            addRun("Panda Hill", "3dbc3cae-8568-4ff7-9446-7f3efcab0706", "Main", 1, 0, points, 2);
            points.clear();
        }

        {
            // It starts at (1168, 438), close to where the Summit Express and Tiehack Express
            // lifts end at (1213, 419) and (1185, 410). x then falls slightly while y rises to
            // 485.
            points.add(new SLDataPointEntry(new ClVector2d(1168, 438), new ClVector3d(39.182840, -106.875050, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1158, 455), new ClVector3d(39.183659, -106.874556, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1154, 468), new ClVector3d(39.184505, -106.873795, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1152, 485), new ClVector3d(39.185343, -106.872980, 7000.000000)));

            addRun("Savio", "5cc3a5ea-b358-4387-84eb-4047c64006e5", "Main", 2, 0, points, 4);
            points.clear();
        }

        {
            // Its last entry, (1338, 1437), lands near the base building boxes in
            // bootstrapBuildings, whose y values run 1426 to 1551.
            points.add(new SLDataPointEntry(new ClVector2d(1483, 1256), new ClVector3d(39.203611, -106.863817, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1395, 1377), new ClVector3d(39.204462, -106.862765, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1338, 1437), new ClVector3d(39.204982, -106.861199, 7000.000000)));

            // Passes 3 in the fourth slot, as Government and Jacob's Ladder do. The same count
            // rule applies: three entries, count 3.
            addRun("Spruce Face", "68497d65-88d4-4cf9-aedc-73cbdb2c7c26", "Main", 3, 0, points, 3);
            points.clear();
        }

        {
            // The six entries rise in y from 554 to 684 while x stays between 1396 and 1430.
            points.add(new SLDataPointEntry(new ClVector2d(1425, 554), new ClVector3d(39.189821, -106.875436, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1430, 581), new ClVector3d(39.190353, -106.874690, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1424, 628), new ClVector3d(39.192349, -106.873502, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1410, 656), new ClVector3d(39.192810, -106.872736, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1403, 670), new ClVector3d(39.193602, -106.872203, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1396, 684), new ClVector3d(39.193846, -106.871563, 7000.000000)));

            // The fourth argument, 4, is the highest value that slot takes in this method. Only
            // this call and the Superpipe call use it.
            addRun("Uncle Chuck's Glades", "58264dbe-8b6c-4909-a1d3-94d1c8509613", "Main", 4, 0, points, 6);
            points.clear();
        }

        {
            // Ten entries. x dips from 1207 to 1154 at the third entry, climbs back to 1261 by the
            // eighth and eases to 1255, while y rises at every step from 697 to 1013.
            points.add(new SLDataPointEntry(new ClVector2d(1207, 697), new ClVector3d(39.192973, -106.868162, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1188, 721), new ClVector3d(39.193147, -106.867636, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1154, 755), new ClVector3d(39.193804, -106.866692, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1163, 798), new ClVector3d(39.194798, -106.866215, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1201, 838), new ClVector3d(39.195924, -106.865984, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1229, 876), new ClVector3d(39.197163, -106.865415, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1251, 901), new ClVector3d(39.197997, -106.865418, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1261, 931), new ClVector3d(39.198747, -106.865163, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1258, 972), new ClVector3d(39.199248, -106.864640, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1255, 1013), new ClVector3d(39.199699, -106.863967, 7000.000000)));

            // The count 10 must track the ten entries above. Inserting a point mid-run without
            // raising it leaves the count one short of the list.
            addRun("Bear", "6c7c4186-5b9b-4dee-b31d-5a7404bb1bbf", "Main", 2, 0, points, 10);
            points.clear();
        }


        {
            // Small steps: y grows by 24, 7 and 14 while x grows by 16, 12 and 9. The whole run
            // spans only 37 by 45 in 2D.
            points.add(new SLDataPointEntry(new ClVector2d(1235, 431), new ClVector3d(39.183335, -106.875694, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1251, 455), new ClVector3d(39.184191, -106.875377, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1263, 462), new ClVector3d(39.185019, -106.875208, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1272, 476), new ClVector3d(39.185813, -106.874674, 7000.000000)));

            addRun("Friedl's", "a78caf10-50d7-4f9a-a73a-18ab67ad56c1", "Main", 2, 0, points, 4);
            points.clear();
        }

        {
            // The first six entries move right and down in y order. The seventh, (1352, 740),
            // turns back in x from 1372 while y jumps by 60.
            points.add(new SLDataPointEntry(new ClVector2d(1235, 571), new ClVector3d(39.186470, -106.873988, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1269, 598), new ClVector3d(39.187143, -106.873119, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1291, 617), new ClVector3d(39.188079, -106.872459, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1312, 633), new ClVector3d(39.189960, -106.870799, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1339, 651), new ClVector3d(39.191242, -106.871476, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1372, 680), new ClVector3d(39.193163, -106.870860, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1352, 740), new ClVector3d(39.193688, -106.870286, 7000.000000)));

            addRun("Lover's Lane", "5785287c-5864-4e8f-80e0-b56bc56b18ab", "Main", 2, 0, points, 7);
            points.clear();
        }

        {
            // Three entries starting at (1309, 660). That is within 9 in x of the crosscut entry
            // (1300, 660) in bootstrapCrosscuts.
            points.add(new SLDataPointEntry(new ClVector2d(1309, 660), new ClVector3d(39.192940, -106.870072, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1335, 701), new ClVector3d(39.193933, -106.869965, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1342, 734), new ClVector3d(39.194768, -106.869353, 7000.000000)));

            addRun("Midway Avenue", "05d33dbc-72c6-44df-b011-2e2321831d22", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            // This run ends at (1340, 519), and the next block starts at (1353, 548), 13 right and
            // 29 further in y. The fourth argument here is 1, against 2 for the next block.
            points.add(new SLDataPointEntry(new ClVector2d(1261, 411), new ClVector3d(39.183601, -106.876616, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1297, 422), new ClVector3d(39.184150, -106.876909, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1327, 446), new ClVector3d(39.186237, -106.876568, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1336, 498), new ClVector3d(39.187792, -106.874865, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1340, 519), new ClVector3d(39.188615, -106.874084, 7000.000000)));

            addRun("Upr Ridge Trail", "8ebde5df-e397-470a-8282-8a0e570bc895", "Main", 1, 0, points, 5);
            points.clear();
        }

        {
            // The third entry swings back in x from 1374 to 1339 as y reaches 633.
            points.add(new SLDataPointEntry(new ClVector2d(1353, 548), new ClVector3d(39.189339, -106.873870, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1374, 584), new ClVector3d(39.190436, -106.873296, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1339, 633), new ClVector3d(39.191085, -106.871692, 7000.000000)));

            addRun("Ridge Trail", "0c1da800-3c32-4de4-a69f-63b550ba0172", "Main", 2, 0, points, 3);
            points.clear();
        }

        {
            // Nine entries spanning x 1005 to 1202. x falls slightly at the second and last
            // entries (1010 to 1005, 1202 to 1183) but otherwise rises while y increases.
            points.add(new SLDataPointEntry(new ClVector2d(1010, 760), new ClVector3d(39.190583, -106.866477, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1005, 812), new ClVector3d(39.191957, -106.865767, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1030, 892), new ClVector3d(39.193347, -106.864283, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1050, 904), new ClVector3d(39.193798, -106.864376, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1070, 915), new ClVector3d(39.195298, -106.863053, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1110, 938), new ClVector3d(39.197082, -106.862360, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1156, 971), new ClVector3d(39.198165, -106.863542, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1202, 1004), new ClVector3d(39.199382, -106.863523, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1183, 1046), new ClVector3d(39.199986, -106.863291, 7000.000000)));

            addRun("Sterner Catwalk", "6df90cd1-2bbd-4127-896e-2768a797a2f8", "Main", 1, 0, points, 9);
            points.clear();
        }

        {
            // x peaks at 1541 on the fourth entry and then falls to 1387, while y rises throughout
            // from 1029 to 1266.
            points.add(new SLDataPointEntry(new ClVector2d(1466, 1029), new ClVector3d(39.200943, -106.864857, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1508, 1079), new ClVector3d(39.202109, -106.864610, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1536, 1118), new ClVector3d(39.202926, -106.864621, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1541, 1172), new ClVector3d(39.203265, -106.864541, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1509, 1216), new ClVector3d(39.203381, -106.864139, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1431, 1247), new ClVector3d(39.203171, -106.863436, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1387, 1266), new ClVector3d(39.203195, -106.863055, 7000.000000)));

            addRun("Spruce", "01702e24-a2ed-4086-aa8f-4cea1e3c1eb3", "Main", 3, 0, points, 7);
            points.clear();
        }

        {
            // Its end, (1439, 1020), sits 27 left and 9 above the start of the previous block,
            // (1466, 1029).
            points.add(new SLDataPointEntry(new ClVector2d(1423, 997), new ClVector3d(39.199629, -106.865726, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1439, 1020), new ClVector3d(39.200385, -106.865040, 7000.000000)));

            addRun("Upper Spruce", "6c3d68fc-ba4a-4a05-bed4-637176cb072c", "Main", 3, 0, points, 2);
            points.clear();
        }

        {
            // This is the first run under the "West Buttermilk" label. Its 2D x reaches 2074,
            // while every "Main" run above stays below 1600. The first two steps are nearly
            // identical, (212, 109) and (211, 108).
            points.add(new SLDataPointEntry(new ClVector2d(1371, 310), new ClVector3d(39.180936, -106.880655, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1583, 419), new ClVector3d(39.184574, -106.880886, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1794, 527), new ClVector3d(39.188324, -106.881036, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1869, 560), new ClVector3d(39.189085, -106.880929, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1943, 593), new ClVector3d(39.191293, -106.880972, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(2074, 653), new ClVector3d(39.193634, -106.881214, 7000.000000)));

            // The group label changes from "Main". Across this method, runs use four labels:
            // "Main", "West Buttermilk", "Tiehack" and "Pipes Parks".
            addRun("Big Face Hollow", "63ad867c-6ed1-431e-bbd9-1385f20b2c0d", "West Buttermilk", 2, 0, points, 6);
            points.clear();
        }

        {
            // Eight entries ending at (2021, 646), near the end of the previous run at (2074, 653)
            // and the last entry of the first crosscut at (2061, 657).
            points.add(new SLDataPointEntry(new ClVector2d(1309, 421), new ClVector3d(39.184333, -106.877651, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1338, 427), new ClVector3d(39.185053, -106.877317, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1360, 436), new ClVector3d(39.186040, -106.877230, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1410, 473), new ClVector3d(39.186743, -106.877460, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1454, 509), new ClVector3d(39.187769, -106.878663, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1602, 561), new ClVector3d(39.189260, -106.879030, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1762, 589), new ClVector3d(39.190235, -106.879339, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(2021, 646), new ClVector3d(39.193688, -106.881052, 7000.000000)));

            addRun("Camp Bird", "b0fbafee-bc77-42cd-a7fa-f11aa39ecfda", "West Buttermilk", 2, 0, points, 8);
            points.clear();
        }

        {
            // The last step goes from (1710, 629) to (1732, 623), so y drops by 6 where it had
            // been rising.
            points.add(new SLDataPointEntry(new ClVector2d(1413, 522), new ClVector3d(39.188545, -106.876268, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1428, 541), new ClVector3d(39.189260, -106.876176, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1573, 595), new ClVector3d(39.190503, -106.876420, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1710, 629), new ClVector3d(39.191017, -106.876553, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1732, 623), new ClVector3d(39.191456, -106.877651, 7000.000000)));

            addRun("Little Teaser", "4cd8f0dd-975e-446d-a8b0-1d03cc8c3a59", "West Buttermilk", 3, 0, points, 5);
            points.clear();
        }

        {
            // Fourteen entries, tied for the longest run list. From the fourth entry on, x steps
            // by 34 and y by 16 four times in a row, for example (1521, 345) to (1555, 361),
            // before a (33, 16) step to (1690, 425).
            points.add(new SLDataPointEntry(new ClVector2d(1426, 307), new ClVector3d(39.180345, -106.881084, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1440, 310), new ClVector3d(39.180797, -106.881257, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1454, 313), new ClVector3d(39.181142, -106.881602, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1521, 345), new ClVector3d(39.181759, -106.881626, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1555, 361), new ClVector3d(39.182470, -106.881493, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1589, 377), new ClVector3d(39.183153, -106.881565, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1623, 393), new ClVector3d(39.184080, -106.881638, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1657, 409), new ClVector3d(39.184612, -106.881878, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1690, 425), new ClVector3d(39.185583, -106.881992, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1707, 433), new ClVector3d(39.186704, -106.882430, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1724, 442), new ClVector3d(39.187027, -106.882439, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1769, 489), new ClVector3d(39.187824, -106.882031, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1791, 513), new ClVector3d(39.188887, -106.881462, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1814, 537), new ClVector3d(39.189194, -106.881420, 7000.000000)));

            addRun("Larkspur", "4ec631be-b826-4a36-b475-16defd17a7a1", "West Buttermilk", 1, 0, points, 14);
            points.clear();
        }

        {
            // It starts at (1846, 536), 32 right of where the previous run ends at (1814, 537).
            // Its fourth argument is 3 where the previous call passed 1.
            points.add(new SLDataPointEntry(new ClVector2d(1846, 536), new ClVector3d(39.190109, -106.881951, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1885, 563), new ClVector3d(39.190703, -106.882015, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1950, 602), new ClVector3d(39.191894, -106.881817, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(2016, 641), new ClVector3d(39.192237, -106.881651, 7000.000000)));

            addRun("Lower Larkspur", "07fb92a2-6731-46d9-904b-83430946f273", "West Buttermilk", 3, 0, points, 4);
            points.clear();
        }

        {
            // Eight entries ending at (1730, 612), 2 left and 11 above the end of the Little
            // Teaser block at (1732, 623).
            points.add(new SLDataPointEntry(new ClVector2d(1360, 458), new ClVector3d(39.186678, -106.877048, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1381, 485), new ClVector3d(39.187414, -106.876839, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1408, 516), new ClVector3d(39.187926, -106.876718, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1443, 534), new ClVector3d(39.188464, -106.876781, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1514, 560), new ClVector3d(39.189324, -106.877311, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1611, 589), new ClVector3d(39.190036, -106.877818, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1670, 600), new ClVector3d(39.190409, -106.877932, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1730, 612), new ClVector3d(39.190957, -106.877970, 7000.000000)));

            addRun("Teaser", "1ab18768-2e8b-4c9e-b6d1-85e92d359f3a", "West Buttermilk", 2, 0, points, 8);
            points.clear();
        }

        {
            // After the first three entries, the steps come in matching pairs: (38, 12) twice,
            // then (77, 24) and (76, 22), then (105, 20) and (104, 20). That yields ten entries
            // and a count of 10.
            points.add(new SLDataPointEntry(new ClVector2d(1345, 317), new ClVector3d(39.180623, -106.879825, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1319, 342), new ClVector3d(39.182437, -106.877591, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1299, 416), new ClVector3d(39.183262, -106.877702, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1368, 442), new ClVector3d(39.184456, -106.878176, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1406, 454), new ClVector3d(39.184974, -106.878059, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1444, 466), new ClVector3d(39.185726, -106.878585, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1521, 490), new ClVector3d(39.186331, -106.878747, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1597, 512), new ClVector3d(39.187282, -106.879104, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1702, 532), new ClVector3d(39.188713, -106.880484, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1806, 552), new ClVector3d(39.189005, -106.880705, 7000.000000)));

            addRun("Westward Ho", "18170231-0cd5-452e-b463-f16502b78007", "West Buttermilk", 1, 0, points, 10);
            points.clear();
        }

        {
            // x falls from 1144 to 378 while y rises from 500 to 1032. It is one of the two
            // 14-entry runs and the first under "Tiehack".
            points.add(new SLDataPointEntry(new ClVector2d(1144, 500), new ClVector3d(39.185772, -106.872315, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1137, 553), new ClVector3d(39.186083, -106.871871, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1111, 628), new ClVector3d(39.187849, -106.871042, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1062, 685), new ClVector3d(39.189179, -106.869136, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1008, 741), new ClVector3d(39.189743, -106.866699, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(963, 774), new ClVector3d(39.189949, -106.864069, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(844, 834), new ClVector3d(39.190201, -106.862747, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(679, 865), new ClVector3d(39.190345, -106.861615, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(619, 881), new ClVector3d(39.190338, -106.860893, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(571, 911), new ClVector3d(39.190082, -106.859635, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(542, 943), new ClVector3d(39.190278, -106.858976, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(508, 957), new ClVector3d(39.190873, -106.857952, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(445, 1003), new ClVector3d(39.191132, -106.856764, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(378, 1032), new ClVector3d(39.191343, -106.856018, 7000.000000)));

            // The same name is registered again as a bowl area in bootstrapBowlAreas, with a
            // different id string. Names repeat across feature kinds, so the id strings are what
            // differ.
            addRun("Buckskin", "0819a472-0868-418a-9460-99aceca1d8a7", "Tiehack", 2, 0, points, 14);
            points.clear();
        }

        {
            // Each step moves x down by 15 to 22 and y up by 15 to 20, a steady diagonal of six
            // entries. The group is "West Buttermilk" even though this block sits among "Tiehack"
            // runs.
            points.add(new SLDataPointEntry(new ClVector2d(1318, 324), new ClVector3d(39.180358, -106.879682, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1296, 342), new ClVector3d(39.180551, -106.878797, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1281, 357), new ClVector3d(39.180839, -106.878397, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1263, 377), new ClVector3d(39.181499, -106.877092, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1243, 394), new ClVector3d(39.182116, -106.876466, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1223, 411), new ClVector3d(39.182408, -106.875851, 7000.000000)));

            addRun("Tom's Thumb", "01b5c0e6-001a-47d6-a733-5ddb443decc8", "West Buttermilk", 1, 0, points, 6);
            points.clear();
        }

        {
            // Four entries with large uneven steps. The third step alone, (627, 718) to (531,
            // 883), moves 96 left and 165 down in y.
            points.add(new SLDataPointEntry(new ClVector2d(715, 635), new ClVector3d(39.185725, -106.863635, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(627, 718), new ClVector3d(39.186890, -106.862568, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(531, 883), new ClVector3d(39.188170, -106.860800, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(490, 938), new ClVector3d(39.189534, -106.859333, 7000.000000)));

            addRun("Javelin", "87398517-f6ed-441f-9af9-aae025348bdd", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            // Two identical steps of (18, 25), from (564, 942) through (582, 967) to (600, 992).
            points.add(new SLDataPointEntry(new ClVector2d(564, 942), new ClVector3d(39.190457, -106.859451, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(582, 967), new ClVector3d(39.190889, -106.859483, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(600, 992), new ClVector3d(39.191239, -106.859194, 7000.000000)));

            addRun("Rabbit Run", "5dbf4456-0654-4fdf-9495-fc3a4c074aa7", "Tiehack", 2, 0, points, 3);
            points.clear();
        }

        {
            // x changes little over the first three entries (1013, 1008, 997), then drops by 95 to
            // 902 on the last.
            points.add(new SLDataPointEntry(new ClVector2d(1013, 501), new ClVector3d(39.183472, -106.871221, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1008, 583), new ClVector3d(39.184659, -106.870164, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(997, 643), new ClVector3d(39.186245, -106.869386, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(902, 732), new ClVector3d(39.188370, -106.867251, 7000.000000)));

            addRun("Sterner", "35926d61-d072-429b-82ce-703af5de0fba", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            // x falls from 1121 to 721 while y rises from 435 to 612. It ends 15 right of where
            // the Racer's Edge block starts, at (706, 622).
            points.add(new SLDataPointEntry(new ClVector2d(1121, 435), new ClVector3d(39.182673, -106.873860, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1018, 478), new ClVector3d(39.182736, -106.872197, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(858, 538), new ClVector3d(39.183931, -106.867760, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(721, 612), new ClVector3d(39.184894, -106.864397, 7000.000000)));

            addRun("Klaus' Way", "67bd2dfd-d667-4ae3-bd11-e3b2f2a8f2f0", "Tiehack", 3, 0, points, 4);
            points.clear();
        }

        {
            // A single segment from (970, 507) to (849, 712), one of the runs with only two
            // entries.
            points.add(new SLDataPointEntry(new ClVector2d(970, 507), new ClVector3d(39.184985, -106.869182, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(849, 712), new ClVector3d(39.188736, -106.863861, 7000.000000)));

            addRun("Timberdoodle Glade", "82fe06dd-b4a9-4529-8325-4b2d96c678e9", "Tiehack", 3, 0, points, 2);
            points.clear();
        }

        {
            // Both steps move x by -141, with y steps of 62 and 73.
            points.add(new SLDataPointEntry(new ClVector2d(553, 916), new ClVector3d(39.189842, -106.858861, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(412, 978), new ClVector3d(39.190586, -106.857380, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(271, 1051), new ClVector3d(39.191047, -106.856050, 7000.000000)));

            addRun("Eagle Hill", "ab348eba-7fbb-4583-b6fc-6293d97d72b4", "Tiehack", 2, 0, points, 3);
            points.clear();
        }

        {
            // Six entries with x falling from 953 to 583. The y steps shrink from 132 to 8 along
            // the way.
            points.add(new SLDataPointEntry(new ClVector2d(953, 790), new ClVector3d(39.190282, -106.863388, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(810, 922), new ClVector3d(39.190636, -106.861500, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(752, 954), new ClVector3d(39.190925, -106.860905, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(675, 989), new ClVector3d(39.191381, -106.859067, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(627, 1005), new ClVector3d(39.191734, -106.857548, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(583, 1013), new ClVector3d(39.191787, -106.856796, 7000.000000)));

            addRun("Magic Carpet", "14e53435-fffb-49ad-b9a4-d0ebf2c914cc", "Tiehack", 2, 0, points, 6);
            points.clear();
        }

        {
            // x wobbles between 1074 and 1087 for the first four entries, then falls to 995 as y
            // reaches 721.
            points.add(new SLDataPointEntry(new ClVector2d(1082, 459), new ClVector3d(39.183929, -106.872293, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1074, 494), new ClVector3d(39.184701, -106.871907, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1087, 541), new ClVector3d(39.185394, -106.871135, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1081, 589), new ClVector3d(39.186603, -106.870298, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1045, 655), new ClVector3d(39.187386, -106.869381, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(995, 721), new ClVector3d(39.188220, -106.868678, 7000.000000)));

            addRun("Ptarmigan", "ffc5d31a-cb35-4f66-8495-28eae9145918", "Tiehack", 2, 0, points, 6);
            points.clear();
        }

        {
            // Starts at (706, 622), near the end of the Klaus' Way block at (721, 612), and runs
            // to (425, 946).
            points.add(new SLDataPointEntry(new ClVector2d(706, 622), new ClVector3d(39.185102, -106.863968, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(601, 679), new ClVector3d(39.186253, -106.861463, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(535, 752), new ClVector3d(39.187686, -106.859534, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(466, 856), new ClVector3d(39.188859, -106.858624, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(442, 894), new ClVector3d(39.189438, -106.858200, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(425, 946), new ClVector3d(39.189934, -106.857917, 7000.000000)));

            addRun("Racer's Edge", "dff6dd6d-46f0-4b00-aa06-2ebadb34f24a", "Tiehack", 3, 0, points, 6);
            points.clear();
        }

        {
            // The last two steps are the same in both vectors. 2D moves by (-67, 49) twice, and
            // the 3D first component rises by 0.000505 twice, from 39.188707 to 39.189212 to
            // 39.189717.
            points.add(new SLDataPointEntry(new ClVector2d(1016, 723), new ClVector3d(39.188271, -106.869740, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(935, 729), new ClVector3d(39.188594, -106.868774, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(886, 743), new ClVector3d(39.188707, -106.866961, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(819, 792), new ClVector3d(39.189212, -106.865743, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(752, 841), new ClVector3d(39.189717, -106.864526, 7000.000000)));

            addRun("Sterner Gulch", "87732b14-df37-44e2-ab9b-b87b238aa1cf", "Tiehack", 2, 0, points, 5);
            points.clear();
        }

        {
            // The last two 2D steps are both (-13, 24), from (728, 786) to (702, 834).
            points.add(new SLDataPointEntry(new ClVector2d(857, 553), new ClVector3d(39.184686, -106.867144, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(839, 592), new ClVector3d(39.185326, -106.866650, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(754, 737), new ClVector3d(39.186075, -106.866135, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(728, 786), new ClVector3d(39.187393, -106.864139, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(715, 810), new ClVector3d(39.189216, -106.862713, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(702, 834), new ClVector3d(39.190158, -106.861779, 7000.000000)));

            addRun("Tiehack Trail", "8eeb01f6-229e-432a-b687-7464274e06ce", "Tiehack", 3, 0, points, 6);
            points.clear();
        }

        {
            // y stays between 1042 and 1043 for five consecutive entries while x falls by 47 and
            // then by 55 per step. Ten entries, with 1 in the fourth slot.
            points.add(new SLDataPointEntry(new ClVector2d(1167, 1022), new ClVector3d(39.199388, -106.862841, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1073, 1033), new ClVector3d(39.199132, -106.862039, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1026, 1038), new ClVector3d(39.198671, -106.861198, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(979, 1043), new ClVector3d(39.198576, -106.860486, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(923, 1043), new ClVector3d(39.197199, -106.860742, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(868, 1042), new ClVector3d(39.196253, -106.859603, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(813, 1042), new ClVector3d(39.194660, -106.858785, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(758, 1042), new ClVector3d(39.193066, -106.857968, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(563, 1022), new ClVector3d(39.191882, -106.856773, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(347, 1039), new ClVector3d(39.191664, -106.855703, 7000.000000)));

            addRun("Oregon Trail", "1fb79354-5420-46b5-bc4f-631405aa7ecc", "Tiehack", 1, 0, points, 10);
            points.clear();
        }

        {
            // A "West Buttermilk" run placed after the "Tiehack" ones, so runs in this method are
            // not ordered by group label.
            points.add(new SLDataPointEntry(new ClVector2d(1472, 505), new ClVector3d(39.188073, -106.879129, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1534, 505), new ClVector3d(39.188705, -106.879698, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1568, 512), new ClVector3d(39.189894, -106.880717, 7000.000000)));

            addRun("Blue Grouse", "417ef86e-4ce6-4d79-8dc8-31758da07bb2", "West Buttermilk", 1, 0, points, 3);
            points.clear();
        }

        {
            // The only run under the "Pipes Parks" label, and one of the two calls that pass 4 in
            // the fourth slot.
            points.add(new SLDataPointEntry(new ClVector2d(1380, 1292), new ClVector3d(39.203515, -106.863133, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1368, 1347), new ClVector3d(39.203846, -106.862596, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1336, 1392), new ClVector3d(39.204179, -106.861995, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1301, 1437), new ClVector3d(39.204395, -106.861630, 7000.000000)));

            addRun("Superpipe", "bca0a43a-d055-4d17-ad63-e2475a3e06c8", "Pipes Parks", 4, 0, points, 4);
            points.clear();
        }


    }

    @Override
    protected void bootstrapBaseAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

    }

    @Override
    protected void bootstrapHikes()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();
    }

    /**
     * Registers five lifts, each with 0 in both int slots. The first four use group "Main" and the
     * last uses "West Buttermilk".
     */
    @Override
    protected void bootstrapLifts()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Every lift block lists its entries with y decreasing from first to last. Here y goes
            // from 1485 to 1279.
            points.add(new SLDataPointEntry(new ClVector2d(1235, 1485), new ClVector3d(39.205242, -106.859688, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1194, 1279), new ClVector3d(39.202676, -106.861092, 7000.000000)));

            addLift("Panda Peak", "a7ed5f87-3d12-404d-a68e-695cafea31c4", "Main", 0, 0, points, 2);
            points.clear();
        }

        {
            // The two entries span y 1485 to 419, the longest single 2D segment in the file, about
            // 1069 units. The far end, (1213, 419), lies near the building box spanning x 1173 to
            // 1194 and y 397 to 415.
            points.add(new SLDataPointEntry(new ClVector2d(1289, 1485), new ClVector3d(39.205321, -106.860279, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1213, 419), new ClVector3d(39.182648, -106.875515, 7000.000000)));

            addLift("Summit Express", "12d429b7-f48f-4265-bf45-e0fe60bc4235", "Main", 0, 0, points, 2);
            points.clear();
        }

        {
            // (191, 1080) has the smallest x of any 2D point here other than the (-1, -1) entries.
            // The last entry, (1185, 410), is 28 left of where the previous lift ends.
            points.add(new SLDataPointEntry(new ClVector2d(191, 1080), new ClVector3d(39.191246, -106.854604, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(701, 789), new ClVector3d(39.186833, -106.864748, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(921, 634), new ClVector3d(39.184635, -106.869820, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1185, 410), new ClVector3d(39.182412, -106.874968, 7000.000000)));

            addLift("Tiehack Express", "a0e11584-bbff-4845-b351-ea5f59bfafb1", "Main", 0, 0, points, 4);
            points.clear();
        }

        {
            // Four entries running from (2164, 667) down to (1379, 292). They cover the same
            // stretch as the next block's two entries.
            points.add(new SLDataPointEntry(new ClVector2d(2164, 667), new ClVector3d(39.194841, -106.881636, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1852, 555), new ClVector3d(39.190044, -106.881273, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1609, 426), new ClVector3d(39.184807, -106.880881, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1379, 292), new ClVector3d(39.179614, -106.880482, 7000.000000)));

            addLift("West Buttermilk Express", "49d584a9-e7df-477d-986a-8b4480587fcb", "Main", 0, 0, points, 4);
            points.clear();
        }

        {
            // The two entries nearly repeat this lift's predecessor's second and fourth entries,
            // (1852, 555) and (1379, 292), differing by at most 3 in any coordinate. The block is
            // registered with its own id string and its own group label.
            points.add(new SLDataPointEntry(new ClVector2d(1851, 557), new ClVector3d(39.189983, -106.881259, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1379, 295), new ClVector3d(39.179636, -106.880477, 7000.000000)));

            addLift("West Buttermilk Express - midload", "11a563c7-115c-47a1-8fc6-c3b752488454", "West Buttermilk", 0, 0, points, 2);
            points.clear();
        }
    }

    /**
     * Delegates all run registration to addRuns, the only caller of that private method in this
     * class.
     */
    @Override
    protected void bootstrapRuns()
    {
        addRuns();
    }

    /**
     * Registers one bowl area, a four-entry quadrilateral under "Tiehack", with 2 and 0 in the int
     * slots.
     */
    @Override
    protected void bootstrapBowlAreas()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // The 2D points span x 1092 to 1231 and y 454 to 656, listed in turn around the shape
            // as the building blocks are.
            points.add(new SLDataPointEntry(new ClVector2d(1231, 611), new ClVector3d(39.188119, -106.871942, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1092, 656), new ClVector3d(39.187820, -106.870500, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1107, 505), new ClVector3d(39.184173, -106.872399, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1225, 454), new ClVector3d(39.185920, -106.873991, 7000.000000)));

            addBowlArea("Buckskin", "9a943562-2350-4b72-8e31-c30ecf4fe9de", "Tiehack", 2, 0, points, 4);
            points.clear();
        }

    }



    /**
     * Registers two crosscuts, the longest entry lists in the file at 18 and 66 entries. Some
     * entries carry a 2D point of (-1, -1) alongside an ordinary 3D point, and they are pushed and
     * counted like the others.
     */
    @Override
    protected void bootstrapCrosscuts()
    {
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        {
            // Starts at (1404, 299), 25 right of the bottom of the West Buttermilk Express lift at
            // (1379, 292).
            points.add(new SLDataPointEntry(new ClVector2d(1404, 299), new ClVector3d(39.179251, -106.881243, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1464, 299), new ClVector3d(39.180433, -106.882943, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1555, 317), new ClVector3d(39.181440, -106.883954, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1760, 356), new ClVector3d(39.183602, -106.885459, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1809, 385), new ClVector3d(39.184725, -106.885161, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1794, 426), new ClVector3d(39.185557, -106.884198, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1799, 468), new ClVector3d(39.186751, -106.883407, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1826, 489), new ClVector3d(39.187722, -106.882990, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1834, 527), new ClVector3d(39.189458, -106.881629, 7000.000000)));
            // Unlike its neighbours, this entry's 2D point is (-1, -1), with the first value
            // written as a double literal. Its 3D point, 39.190099, lies between the neighbouring
            // entries' 39.189458 and 39.190484.
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.190099, -106.881069, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1816, 551), new ClVector3d(39.190484, -106.880746, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1784, 581), new ClVector3d(39.190522, -106.879860, 7000.000000)));
            // The second (-1, -1) entry in this block. Its 3D first component, 39.190543, falls
            // between its neighbours' 39.190522 and 39.190802.
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.190543, -106.879458, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1765, 600), new ClVector3d(39.190802, -106.879017, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1758, 607), new ClVector3d(39.191135, -106.878293, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1752, 614), new ClVector3d(39.191393, -106.877997, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1793, 620), new ClVector3d(39.191952, -106.878273, 7000.000000)));
            // Ends at (2061, 657), 13 left of where the Big Face Hollow run ends at (2074, 653).
            points.add(new SLDataPointEntry(new ClVector2d(2061, 657), new ClVector3d(39.193959, -106.880395, 7000.000000)));

            // The count 18 includes both (-1, -1) entries. Dropping them from the list without
            // lowering the count would leave 16 entries against 18.
            addCrosscut("Red's Rover", "68ef0e41-449d-4765-83b3-c366e84dfac9", "West Buttermilk", 1, 0, points, 18);
            points.clear();
        }

        {
            points.add(new SLDataPointEntry(new ClVector2d(1315, 421), new ClVector3d(39.183524, -106.877037, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1342, 426), new ClVector3d(39.183267, -106.877518, 7000.000000)));
            // This (-1, -1) entry's 3D point is the midpoint of its neighbours'. (39.183267 +
            // 39.183409) / 2 = 39.183338 and (-106.877518 + -106.877849) / 2 ≈ -106.877683.
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.183338, -106.877683, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1354, 426), new ClVector3d(39.183409, -106.877849, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1366, 425), new ClVector3d(39.183667, -106.878051, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1455, 422), new ClVector3d(39.183837, -106.878761, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1545, 418), new ClVector3d(39.184864, -106.880394, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1560, 418), new ClVector3d(39.185029, -106.880735, 7000.000000)));
            // The same midpoint pattern holds here. (39.185029 + 39.185180) / 2 ≈ 39.185104 and
            // (-106.880735 + -106.881077) / 2 = -106.880906.
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.185104, -106.880906, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1599, 413), new ClVector3d(39.185180, -106.881077, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1617, 422), new ClVector3d(39.185372, -106.881352, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1603, 426), new ClVector3d(39.185467, -106.881199, 7000.000000)));
            // Midpoint again: (39.185467 + 39.185580) / 2 ≈ 39.185524. This block holds nine (-1,
            // -1) entries in all.
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.185524, -106.880971, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1549, 441), new ClVector3d(39.185580, -106.880744, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1532, 453), new ClVector3d(39.185700, -106.879834, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1516, 465), new ClVector3d(39.186021, -106.878989, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.186258, -106.878781, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1517, 500), new ClVector3d(39.186590, -106.878547, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1497, 498), new ClVector3d(39.187047, -106.878466, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1477, 496), new ClVector3d(39.187511, -106.878664, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.187688, -106.878527, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1442, 512), new ClVector3d(39.187864, -106.878390, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1431, 512), new ClVector3d(39.188010, -106.877649, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1420, 513), new ClVector3d(39.187949, -106.877100, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.187955, -106.876697, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1394, 518), new ClVector3d(39.187904, -106.876348, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1370, 525), new ClVector3d(39.188237, -106.875714, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1358, 528), new ClVector3d(39.188146, -106.875113, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1346, 531), new ClVector3d(39.188858, -106.874089, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1323, 532), new ClVector3d(39.188724, -106.873581, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1271, 548), new ClVector3d(39.188170, -106.873272, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1255, 551), new ClVector3d(39.188011, -106.872989, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.188163, -106.872512, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1216, 577), new ClVector3d(39.188314, -106.872036, 7000.000000)));
            // From here the 2D path jumps by (54, 43) and then climbs in y from 620 to 660 over
            // two entries, reversing the x direction of the stretch before it.
            points.add(new SLDataPointEntry(new ClVector2d(1270, 620), new ClVector3d(39.189557, -106.870310, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1295, 639), new ClVector3d(39.191536, -106.870688, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1300, 660), new ClVector3d(39.192445, -106.870410, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1263, 667), new ClVector3d(39.192608, -106.869621, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1225, 673), new ClVector3d(39.192413, -106.868854, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1135, 697), new ClVector3d(39.192502, -106.867047, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1173, 715), new ClVector3d(39.192982, -106.867586, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.193200, -106.867656, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1199, 726), new ClVector3d(39.193347, -106.867714, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1221, 736), new ClVector3d(39.193566, -106.867915, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(-1.000000, -1), new ClVector3d(39.193800, -106.867981, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1255, 742), new ClVector3d(39.193934, -106.868208, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1282, 749), new ClVector3d(39.194359, -106.868902, 7000.000000)));
            // Two entries share y 749 while x moves from 1282 to 1330, and the next entry turns
            // back to x 1325.
            points.add(new SLDataPointEntry(new ClVector2d(1330, 749), new ClVector3d(39.194708, -106.869206, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1325, 766), new ClVector3d(39.195166, -106.869108, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1279, 805), new ClVector3d(39.195413, -106.867933, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1261, 858), new ClVector3d(39.195902, -106.866850, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1276, 873), new ClVector3d(39.196360, -106.866455, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1294, 882), new ClVector3d(39.197017, -106.866414, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1369, 902), new ClVector3d(39.197915, -106.866656, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1445, 921), new ClVector3d(39.198814, -106.866898, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1455, 955), new ClVector3d(39.199168, -106.866515, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1416, 985), new ClVector3d(39.199298, -106.865949, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1339, 1007), new ClVector3d(39.199520, -106.864716, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1253, 1029), new ClVector3d(39.200022, -106.863692, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1183, 1059), new ClVector3d(39.200298, -106.862826, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1165, 1105), new ClVector3d(39.200258, -106.861928, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1190, 1162), new ClVector3d(39.200619, -106.861639, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1278, 1210), new ClVector3d(39.202850, -106.862745, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1189, 1242), new ClVector3d(39.202247, -106.861699, 7000.000000)));
            points.add(new SLDataPointEntry(new ClVector2d(1227, 1294), new ClVector3d(39.203171, -106.861466, 7000.000000)));
            // Ends at (1263, 1447), near the base building boxes whose y runs 1426 to 1551 in
            // bootstrapBuildings.
            points.add(new SLDataPointEntry(new ClVector2d(1263, 1447), new ClVector3d(39.204537, -106.860515, 7000.000000)));

            // The count 66 equals every entry pushed in this block, including the nine (-1, -1)
            // entries. In a list this long, any edit needs the count recomputed.
            addCrosscut("Homestead Road", "eafba51f-3cad-4197-996d-b273c4b1a4fc", "Main", 1, 0, points, 66);
            points.clear();
        }

    }
}

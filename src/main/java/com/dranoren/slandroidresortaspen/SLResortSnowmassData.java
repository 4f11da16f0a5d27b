/*
 * Registers the static map data for the Snowmass resort: runs, bowl areas, buildings, lifts and
 * crosscuts. Each is described by a list of SLDataPointEntry objects, and each entry pairs a 2D
 * map position with a 3D geographic position. The class plugs into its superclass by overriding
 * the bootstrap hooks: bootstrapRuns fans out to three private run builders, and the other hooks
 * call addBowlArea, addBuilding, addLift and addCrosscut directly. Every block repeats one cycle:
 * fill a method-local list, pass it to an inherited add method with a display name, a
 * UUID-formatted id, an area label, one or two small integers and the entry count, then clear the
 * list. No fields are declared, so the only call order fixed here is the sequence inside
 * bootstrapRuns.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Declares no fields and no constructor; it contributes only the bodies of the overridden
 * bootstrap hooks plus three private run builders, so the superclass decides when any of this data
 * is loaded. Across the data, larger map x goes with more westerly (more negative) longitude and
 * larger map y with higher latitude. For example, Two Creeks points near x 150 sit near longitude
 * -106.92 and Campground points near x 3900 near -106.98, while y near 300 pairs with latitude
 * about 39.16 and y near 1500 with about 39.21.
 */
public class SLResortSnowmassData extends SLResortSnowmass {
    // Builds the map and GPS points of each Snowmass run and registers the run.
    private  void addRunPoints()
    {
        // One list is reused for every run in this method: each block appends its entries, passes
        // the list to addRun, then clears it. In every call here the last addRun argument equals
        // the number of entries appended since the previous clear. Bull Run appends eleven and
        // passes 11, and Funnel Bypass appends three and passes 3, so adding or removing a point
        // means changing that count as well.
        ArrayList<SLDataPointEntry> arrPoints =new ArrayList<SLDataPointEntry>();

        // Each entry pairs a map position (x, y) with a geographic position whose first two values
        // are latitude and longitude in degrees; the third value is 7000 in every entry of the
        // class. This first Bull Run point, (700, 571), lies 27 map units in x from the last point
        // of the lift registered as "Elk Camp", (727, 564). Its latitude 39.16985 is close to that
        // lift point's 39.169048.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(700,571), new ClVector3d(39.16985,-106.925879,7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(673, 605), new ClVector3d(39.170738, -106.925515, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(695, 638), new ClVector3d(39.174001, -106.926781, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(734, 677), new ClVector3d(39.176664, -106.929044, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(773, 717), new ClVector3d(39.178363, -106.929806, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(807, 757), new ClVector3d(39.180279, -106.930321, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(841, 798), new ClVector3d(39.181629, -106.931308, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(863, 818), new ClVector3d(39.182356, -106.932102, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(875, 828), new ClVector3d(39.184376, -106.932633, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(891, 840), new ClVector3d(39.185796, -106.933851, 7000))  );
        // From first to last entry Bull Run goes from x 700 to 908 and y 571 to 854, while
        // latitude rises from 39.16985 to 39.186676 and longitude falls from -106.925879 to
        // -106.934119. That is the same pairing of growing x with falling longitude and growing y
        // with rising latitude seen across the class, so new points should follow it.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(908, 854), new ClVector3d(39.186676, -106.934119, 7000)) );

        // The fourth argument is 2 here, and across the run calls it takes values from 1 to 4; the
        // fifth argument is 0 in every addRun call of the class. The third argument, "Elk Camp",
        // is the same label string passed by other runs, lifts, buildings and a bowl area, so any
        // new item for that area must spell it identically.
        this.addRun("Bull Run", "e88c1497-5d5b-4105-b65f-c9f121c9bf7e", "Elk Camp", 2,0,arrPoints, 11);
        // Clearing here lets the next run start from an empty list. Without it, Eastbranch's eight
        // entries would be appended after Bull Run's eleven, the list passed next would hold 19
        // entries while the call passes 8, and its first entries would be Bull Run's points.
        arrPoints.clear();


        // Eastbranch runs from (717, 1127) to (154, 1521), and its last point is 9 units in x and
        // 29 in y from the first point of the lift registered as "Two Creeks", (145, 1550). Its
        // second entry, (522, 1152), lies 24 units in y from Long Shot's final entry (520, 1128).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(717, 1127), new ClVector3d(39.199452, -106.929377, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(522, 1152), new ClVector3d(39.19973, -106.927433, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(471, 1198), new ClVector3d(39.201732, -106.926503, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(422, 1219), new ClVector3d(39.202666, -106.92415, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(350, 1275), new ClVector3d(39.207192, -106.92257, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(316, 1355), new ClVector3d(39.208767, -106.922449, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(235, 1438), new ClVector3d(39.210585, -106.921144, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(154, 1521), new ClVector3d(39.211539, -106.920869, 7000)) );
        // "Two Creeks" is the area label for six runs in this method (Eastbranch, Creekside,
        // Cascade, West Fork, Eddy Out and Long Shot) as well as a lift, a bowl area and two
        // buildings. All of them sit at the small-x end of the map, near longitude -106.92.
        this.addRun("Eastbranch", "d4f72394-db30-414e-b75f-b53e997d5d58", "Two Creeks", 2,0,arrPoints, 8);
        arrPoints.clear();

        // Creekside's ten entries go from (931, 899) to (191, 1540). The last one is 46 units in x
        // from the Two Creeks lift's first point (145, 1550), and its latitude 39.212537 sits just
        // under that lift point's 39.212651.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(931, 899), new ClVector3d(39.19026, -106.935369, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(838, 982), new ClVector3d(39.192096, -106.934039, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(818, 1012), new ClVector3d(39.193162, -106.93417, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(737, 1146), new ClVector3d(39.19895, -106.930459, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(663, 1196), new ClVector3d(39.201877, -106.930364, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(639, 1270), new ClVector3d(39.203939, -106.929114, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(544, 1289), new ClVector3d(39.206932, -106.928208, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(498, 1355), new ClVector3d(39.208534, -106.925214, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(289, 1505), new ClVector3d(39.210502, -106.922994, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(191, 1540), new ClVector3d(39.212537, -106.921931, 7000)) );
        this.addRun("Creekside", "993a8e86-8b93-4415-aec5-738d0a333b98", "Two Creeks", 2,0,arrPoints, 10);
        arrPoints.clear();

        // Cascade's five entries end at (771, 1137), which is 34 units in x and 9 in y from
        // Creekside's fourth entry (737, 1146). The last argument, 5, counts the five appended
        // entries.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1009, 933), new ClVector3d(39.192293, -106.93648, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(950, 984), new ClVector3d(39.193979, -106.9359, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(873, 1037), new ClVector3d(39.194722, -106.934624, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(849, 1094), new ClVector3d(39.197061, -106.933519, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(771, 1137), new ClVector3d(39.199834, -106.931244, 7000)) );
        this.addRun("Cascade", "234a8e0d-1bb4-4f8e-b983-e4972bbb2f0c", "Two Creeks", 2,0,arrPoints, 5);
        arrPoints.clear();


        // West Fork heads from larger to smaller x, 1027 to 677, while longitude climbs from
        // -106.937917 to -106.930128, the usual inverse pairing of map x and longitude. The
        // whitespace before a comma in one coordinate has no effect on the value Java reads.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1027, 1105), new ClVector3d(39.200791, -106.937917, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(986, 1125), new ClVector3d(39.202243, -106.938068, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(917, 1133), new ClVector3d(39.202981, -106.936136, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(829, 1149), new ClVector3d(39.202521, -106.933733, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(775, 1181), new ClVector3d(39.202606, -106.932403, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(721, 1213), new ClVector3d(39.203688, -106.931673, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(677, 1235), new ClVector3d(39.203924 , -106.930128, 7000)) );
        this.addRun("West Fork", "dba57fb4-da72-4233-a7ed-97fa1e2e6f6e", "Two Creeks", 2,0,arrPoints, 7);
        arrPoints.clear();

        // Among the six Two Creeks runs, Eddy Out is the only one whose x grows from first to last
        // entry, 1034 to 1331. Its longitude falls accordingly, from -106.936093 to -106.94311.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1034, 956), new ClVector3d(39.195453, -106.936093, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1025, 1053), new ClVector3d(39.198233, -106.936785, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1174, 1153), new ClVector3d(39.201844, -106.939709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1214, 1204), new ClVector3d(39.202396, -106.940916, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1263, 1244), new ClVector3d(39.203546, -106.941436, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1331, 1258), new ClVector3d(39.204423, -106.94311, 7000)) );
        this.addRun("Eddy Out", "09f8545a-8864-4e0c-91ed-104b444403fc", "Two Creeks", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Long Shot starts at (557, 584), 170 units in x from the Elk Camp lift's last point (727,
        // 564), and ends at (520, 1128) beside Eastbranch's second entry (522, 1152). Its eleven
        // entries therefore span the Two Creeks side between those two places.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(557, 584), new ClVector3d(39.169023, -106.924807, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(536, 660), new ClVector3d(39.170782,  -106.922768, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(538, 732), new ClVector3d(39.174312, -106.923138, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(563, 799), new ClVector3d(39.178107,  -106.924195, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(570, 822), new ClVector3d(39.17939,  -106.926032, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(577, 846), new ClVector3d(39.1838, -106.924265, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(584, 869), new ClVector3d(39.191469, -106.926102, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(591, 913), new ClVector3d(39.194139, -106.924446, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(554, 956), new ClVector3d(39.197209, -106.924249, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(480, 1025), new ClVector3d(39.199901, -106.926695, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(520, 1128), new ClVector3d(39.201364, -106.92515, 7000)) );
        this.addRun("Long Shot", "db33a4f7-3ba2-49c1-956b-46e09fe36f0f", "Two Creeks", 2,0,arrPoints, 11);
        arrPoints.clear();

        // Grey Wolf, Bear Bottom, Gunner's View and Sandy Park begin at (746, 574), (761, 570),
        // (784, 567) and (833, 579). Each is within 106 units in x and 15 in y of the Elk Camp
        // lift's last point (727, 564), and each passes the "Elk Camp" label like Bull Run.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(746, 574), new ClVector3d(39.169343, -106.927124, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(775, 612), new ClVector3d(39.174256, -106.928755, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(850, 698), new ClVector3d(39.177228, -106.931094, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(896, 772), new ClVector3d(39.181465, -106.93266, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(915, 801), new ClVector3d(39.183151, -106.933476, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(934, 831), new ClVector3d(39.184838, -106.934291, 7000)) );
        this.addRun("Grey Wolf", "28c997b1-9686-458b-8ac9-3b2c15bf7456", "Elk Camp", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Bear Bottom's eight entries end at (942, 849), which is 8 units in x and 18 in y from
        // Grey Wolf's last entry (934, 831). The call passes 8 to match.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(761, 570), new ClVector3d(39.169975, -106.928884, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(824, 605), new ClVector3d(39.171445, -106.929806, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(872, 647), new ClVector3d(39.173611, -106.930203, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(919, 707), new ClVector3d(39.176375, -106.932317, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(932, 762), new ClVector3d(39.179608, -106.932853, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(971, 794), new ClVector3d(39.182571, -106.934543, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(955, 822), new ClVector3d(39.184335, -106.934817, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(942, 849), new ClVector3d(39.185004, -106.9359, 7000)) );
        this.addRun("Bear Bottom", "72d61a48-b1cd-4a28-8c34-a219dc94fbf0", "Elk Camp", 2,0,arrPoints, 8);
        arrPoints.clear();



        // Gunner's View appends seven entries, from (784, 567) to (991, 742), and passes 7. Its
        // fourth argument is 2, like every other Elk Camp run in this method except Funnel Bypass.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(784, 567), new ClVector3d(39.170142, -106.929871, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(823, 585), new ClVector3d(39.172766, -106.931566, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(875, 621), new ClVector3d(39.17629, -106.933293, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(908, 632), new ClVector3d(39.178219, -106.933814, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(947, 680), new ClVector3d(39.179582, -106.933688, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(976, 711), new ClVector3d(39.179998, -106.934869, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(991, 742), new ClVector3d(39.181378, -106.934656, 7000)) );
        this.addRun("Gunner's View", "edda31d1-8c4d-41c9-be49-764c66f6715d", "Elk Camp", 2,0,arrPoints, 7);
        arrPoints.clear();

        // Sandy Park ends at (1187, 779), 9 units in x and 14 in y from the third entry of Elk
        // Camp Meadows (1196, 793), which is registered in loadRuns2.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(833, 579), new ClVector3d(39.169979, -106.930429, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(886, 595), new ClVector3d(39.170973, -106.932832, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(969, 636), new ClVector3d(39.173051, -106.934656, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1052, 677), new ClVector3d(39.176128, -106.935021, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1063, 722), new ClVector3d(39.17977, -106.936673, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1132, 767), new ClVector3d(39.181457, -106.938615, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1187, 779), new ClVector3d(39.182813, -106.939098, 7000)) );
        this.addRun("Sandy Park", "b468102c-3337-4d91-ba35-575a82ebe45c", "Elk Camp", 2,0,arrPoints, 7);
        arrPoints.clear();

        // Funnel Bypass is one of the runs that pass 1 as the fourth argument. Its three entries
        // end at (1260, 1135), 19 units in x from Funnel's entry (1279, 1136).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(937, 893), new ClVector3d(39.194526, -106.937059, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1063,  982), new ClVector3d(39.194488, -106.938271, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1260, 1135), new ClVector3d(39.198342, -106.94105, 7000)) );
        this.addRun("Funnel Bypass", "2f0d3c1f-4333-42f2-a37c-b0c33f32be35", "Elk Camp", 1,0,arrPoints, 3);
        arrPoints.clear();


        // Funnel's nine entries run from (996, 889) to (1476, 1292). The end is 22 units in x from
        // the first entry of the Assay Hill run (1498, 1327) and 25 from the Assay Hill lift's
        // second point (1501, 1302).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(996, 889), new ClVector3d(39.191366, -106.937123, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1130,  1008), new ClVector3d(39.195918, -106.939741, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1216, 1063), new ClVector3d(39.196847, -106.940899, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1244, 1089), new ClVector3d(39.198551, -106.941329, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1259,  1108), new ClVector3d(39.199303, -106.942305, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1279, 1136), new ClVector3d(39.200294, -106.942697, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1329, 1211), new ClVector3d(39.201804, -106.942828, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1386, 1257), new ClVector3d(39.204155, -106.944675, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1476, 1292), new ClVector3d(39.20624, -106.946028, 7000)) );
        this.addRun("Funnel", "de41d922-3b0a-464e-a759-10f4b68b73ac", "Elk Camp", 2,0,arrPoints, 9);
        arrPoints.clear();

        // No Name's six entries are tightly spaced, with x steps of 22, 23, 22, 11 and 11 from
        // (1207, 1034) to (1296, 1101). The last two longitudes, -106.942349 and -106.942348,
        // differ only in the sixth decimal place.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1207, 1034), new ClVector3d(39.195624, -106.940341, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1229,  1051), new ClVector3d(39.195794, -106.940779, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1252, 1068), new ClVector3d(39.196396, -106.941473, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1274, 1084), new ClVector3d(39.197506, -106.941836, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1285,  1093), new ClVector3d(39.198136, -106.942349, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1296, 1101), new ClVector3d(39.198766, -106.942348, 7000)) );
        this.addRun("No Name", "aa717ba8-9c5d-4909-bd35-ff0e8fc3cc99", "Elk Camp", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Bottoms Up appends three entries from (1087, 909) to (1119, 980); the last is 56 units
        // in x from Funnel Bypass's first entry (1063, 982).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1087, 909), new ClVector3d(39.191699, -106.938582, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1114,  940), new ClVector3d(39.192759, -106.938925, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1119, 980), new ClVector3d(39.194134, -106.938968, 7000)) );
        this.addRun("Bottoms Up", "f5649d06-9882-457d-aae5-779096486c48", "Elk Camp", 2,0,arrPoints, 3);
        arrPoints.clear();

        // Adam's Avenue is the longest run in the class, with fourteen entries, and the call
        // passes 14. Its x values rise to 1776 at the twelfth entry, drop to 1742, then rise to
        // 1846 at the end, while latitude keeps rising from 39.191199 to 39.205126.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1112, 909), new ClVector3d(39.191199, -106.939441, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1199,  918), new ClVector3d(39.191496, -106.939824, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1290, 945), new ClVector3d(39.192906, -106.940916, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1351, 968), new ClVector3d(39.194183, -106.942823, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1417,  980), new ClVector3d(39.194216, -106.944056, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1447, 983), new ClVector3d(39.194597, -106.944967, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1507, 991), new ClVector3d(39.195079, -106.946114, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1566,  1000), new ClVector3d(39.196259, -106.94709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1619, 1012), new ClVector3d(39.198393, -106.94911, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1686, 1052), new ClVector3d(39.20026, -106.950014, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1731,  1081), new ClVector3d(39.201801, -106.949988, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1776, 1109), new ClVector3d(39.203342, -106.949963, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1742, 1161), new ClVector3d(39.204624, -106.950506, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1846, 1240), new ClVector3d(39.205126, -106.951886, 7000)) );
        this.addRun("Adam's Avenue", "c4426934-4201-41ef-8830-fea4cf9b3034", "Elk Camp", 2,0,arrPoints, 14);
        arrPoints.clear();

        // Slider is labelled "Alpine Springs" and goes from (1557, 808) to (1323, 935). The last
        // point lies 47 units in x from Lwr Slider's first entry (1370, 1013).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1557, 808), new ClVector3d(39.188318, -106.946114, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1488,  826), new ClVector3d(39.188866, -106.944392, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1420, 853), new ClVector3d(39.189996, -106.943399, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1363, 898), new ClVector3d(39.191191, -106.943646, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1323, 935), new ClVector3d(39.193116, -106.942423, 7000)) );
        this.addRun("Slider", "3a39debe-b613-467d-82bd-a6332c3bccc4", "Alpine Springs", 2,0,arrPoints, 5);
        arrPoints.clear();

        // The Assay Hill run goes from (1498, 1327) to (1314, 1458). This roughly reverses the
        // lift registered as "Assay Hill", whose two points are (1271, 1468) and (1501, 1302), so
        // the run ends near where the lift list begins.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1498, 1327), new ClVector3d(39.207159, -106.945395, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1464,  1383), new ClVector3d(39.208988, -106.943984, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1314, 1458), new ClVector3d(39.209677, -106.943711, 7000)) );
        this.addRun("Assay Hill ", "94f7e557-2a70-4fea-a4fd-340989e7fc66", "Elk Camp", 1,0,arrPoints, 3);
        arrPoints.clear();

        // Turkey Trot's first point (1782, 665) is 23 units in x from the Alpine Springs lift's
        // last point (1805, 673). Its ninth entry (1058, 867) ends 38 units in x from Elk Camp
        // Meadows' last entry (1020, 861).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1782, 665), new ClVector3d(39.18142, -106.950064, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1717, 658), new ClVector3d(39.18207, -106.945565, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1612, 656), new ClVector3d(39.181891, -106.944381, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1578, 670), new ClVector3d(39.182677, -106.942339, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1534, 677), new ClVector3d(39.184483, -106.941388, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1457, 700), new ClVector3d(39.185117, -106.939066, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1336, 786), new ClVector3d(39.187172, -106.937701, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1189, 843), new ClVector3d(39.187547, -106.936872, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1058, 867), new ClVector3d(39.188139, -106.936295, 7000)) );

        this.addRun("Turkey Trot", "fd1a3e2b-4a13-41db-a34a-fb78eb5dce30", "Alpine Springs", 2,0,arrPoints, 9);
        arrPoints.clear();

        // Meadows Bypass is the only item in the class labelled "Pipes & Parks". Its three entries
        // step from (1132, 844) to (1100, 857), and each step moves latitude by about 0.0005 to
        // 0.0006.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1132, 844), new ClVector3d(39.185212, -106.937832, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1118, 848), new ClVector3d(39.18569, -106.937896, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1100, 857), new ClVector3d(39.186285, -106.937961, 7000)) );
        this.addRun("Meadows Bypass", "0525c682-8bdc-4048-a9d2-0ee2b54d9cc8", "Pipes & Parks", 1,0,arrPoints, 3);
        arrPoints.clear();

        // Lwr Slider barely changes x, from 1370 to 1343, while y grows by 79, from 1013 to 1092.
        // Its longitudes stay between -106.942989 and -106.943797.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1370, 1013), new ClVector3d(39.194675, -106.943145, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1364, 1025), new ClVector3d(39.195715, -106.943797, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1358, 1038), new ClVector3d(39.196822, -106.942989, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1346, 1064), new ClVector3d(39.197905, -106.943263, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1343, 1092), new ClVector3d(39.199506, -106.943038, 7000)) );
        this.addRun("Lwr Slider", "086d5411-4b32-4e07-81ab-86657c72e8a7", "Alpine Springs", 2,0,arrPoints, 5);
        arrPoints.clear();

        // Naked Lady's eight entries go from (1650, 670) to (1460, 1044); the blank line before
        // the call does not change anything, since the count 8 matches the entries appended.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1650, 670), new ClVector3d(39.182418, -106.950032, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1609, 736), new ClVector3d(39.185008, -106.947072, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1568, 791), new ClVector3d(39.187725, -106.947158, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1577, 815), new ClVector3d(39.189083, -106.947029, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1495, 901), new ClVector3d(39.191825, -106.945505, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1477, 970), new ClVector3d(39.19552, -106.944862, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1434, 999), new ClVector3d(39.196662, -106.944947, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1460, 1044), new ClVector3d(39.1983, -106.945522, 7000)) );

        this.addRun("Naked Lady", "f8a12ade-2ad3-4525-9d98-5c3728f7f7ce", "Alpine Springs", 2,0,arrPoints, 8);
        arrPoints.clear();

        // Tom's Trace passes 3 as its fourth argument, the only run with the "Alpine Springs"
        // label in the class that does not pass 2.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1656, 837), new ClVector3d(39.190035, -106.948874, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1654, 872), new ClVector3d(39.190673, -106.948928, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1644, 908), new ClVector3d(39.192442, -106.947973, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1617, 942), new ClVector3d(39.194151, -106.947737, 7000)) );
        this.addRun("Tom's Trace", "c52135ce-d26e-47b4-ae76-d69b556a1fd6", "Alpine Springs", 3,0,arrPoints, 4);
        arrPoints.clear();

        // Lunkerville's ten entries go from (1865, 810) to (1589, 976). x falls by 276 while
        // latitude rises from 39.188946 to 39.198441.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1865, 810), new ClVector3d(39.188946, -106.952565, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1837, 837), new ClVector3d(39.18951, -106.952146, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1797, 867), new ClVector3d(39.190216, -106.951261, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1774, 884), new ClVector3d(39.191168, -106.951065, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1755, 899), new ClVector3d(39.191852, -106.950313, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1729, 917), new ClVector3d(39.192892, -106.949668, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1703, 929), new ClVector3d(39.193783, -106.948788, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1661, 950), new ClVector3d(39.196472, -106.946761, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1611, 962), new ClVector3d(39.197723, -106.946396, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1589, 976), new ClVector3d(39.198441, -106.946246, 7000)) );
        this.addRun("Lunkerville", "b5871162-6763-4d8e-9c89-b54c4042d8c5", "Alpine Springs", 2,0,arrPoints, 10);
        arrPoints.clear();

        // Log Deck starts at (1764, 697), 41 units in x from the Alpine Springs lift's last point
        // (1805, 673), and appends three entries.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1764, 697), new ClVector3d(39.1863, -106.949733, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1718, 735), new ClVector3d(39.188091, -106.949604, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1717, 823), new ClVector3d(39.189783, -106.949926, 7000)) );
        this.addRun("Log Deck", "2ae514b5-cdef-4dcb-8755-ec833995d35c", "Alpine Springs", 2,0,arrPoints, 3);
        arrPoints.clear();

        // Monkshood is the first "Coney Glade" run. Its first point (2340, 851) lies 18 units in x
        // from the Ullrhof Restaurant outline, whose vertices have x between 2358 and 2375.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2340, 851), new ClVector3d(39.190343, -106.961843, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2295, 907), new ClVector3d(39.191752, -106.960126, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2273, 935), new ClVector3d(39.192906, -106.959375, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2250, 964), new ClVector3d(39.193577, -106.959654, 7000)) );
        this.addRun("Monkshood", "9517d027-b495-459d-8b78-d56ddba9bbed", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        // Lwr Banzai starts at (2236, 991), 14 units in x and 27 in y from Monkshood's end (2250,
        // 964). It ends at (2170, 1085), 24 units in y from the Coney Glade lift's first point
        // (2174, 1109).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2236, 991), new ClVector3d(39.1947, -106.959504, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2211, 1042), new ClVector3d(39.19714, -106.958356, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2191, 1063), new ClVector3d(39.198227, -106.957911, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2170, 1085), new ClVector3d(39.200212, -106.956607, 7000)) );
        this.addRun("Lwr Banzai", "8e133f28-8a53-49bf-99c6-55458bec389d", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        // Banzai Ridge starts at (2890, 607), 22 units in x from the Sam's Knob lift's last point
        // (2912, 603), yet it passes the "Coney Glade" label.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2890, 607), new ClVector3d(39.188164, -106.970962, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2658, 695), new ClVector3d(39.190081, -106.964911, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2469, 753), new ClVector3d(39.191771, -106.962594, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2346, 841), new ClVector3d(39.193461, -106.960276, 7000)) );
        this.addRun("Banzai Ridge", "0c5cc9c3-6c31-4fe3-bbb2-0e89f5c01627", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        // Every call in the class spells this area label "Sams Knob", without the apostrophe used
        // in the display names "Sam's Knob" and "Sam's". Sunnyside's first point (2898, 595) is 14
        // units in x from the Sam's Knob lift's last point.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2898, 595), new ClVector3d(39.187665, -106.970898, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2735, 645), new ClVector3d(39.18831, -106.967593, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2512, 737), new ClVector3d(39.189522, -106.963999, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2360, 810), new ClVector3d(39.190593, -106.963329, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2303, 850), new ClVector3d(39.191482, -106.961928, 7000)) );
        this.addRun("Sunnyside", "33f5c887-cff3-4821-86b6-5e2545cf9907", "Sams Knob", 2,0,arrPoints, 5);
        arrPoints.clear();

        // Max Park starts at (2886, 581), 26 units in x from the Sam's Knob lift's last point, but
        // passes the "Big Burn" label. Its six entries end at (2382, 789).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2886, 581), new ClVector3d(39.187091, -106.971885, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2827, 587), new ClVector3d(39.185274, -106.972529, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2796, 600), new ClVector3d(39.184954, -106.971402, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2655, 679), new ClVector3d(39.187044, -106.967057, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2446, 764), new ClVector3d(39.188307, -106.963709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2382, 789), new ClVector3d(39.188842, -106.963296, 7000)) );
        this.addRun("Max Park", "ab0fb8c6-a8d6-4632-9320-9ea20354abfe", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Wineskin is nearly vertical on the map: x only moves from 2481 to 2486 while y goes from
        // 561 to 719.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2481, 561), new ClVector3d(39.182551, -106.96607, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2485, 672), new ClVector3d(39.186089, -106.964997, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2486, 719), new ClVector3d(39.187732, -106.964224, 7000)) );
        this.addRun("Wineskin", "5b9e5e22-f375-4424-b3a6-1b8c3f242fb0", "Coney Glade", 2,0,arrPoints, 3);
        arrPoints.clear();

        // Dallas Freeway starts at (2543, 416), 1 unit in x and 22 in y from the Big Burn lift's
        // last point (2542, 394). It appends six entries.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2543, 416), new ClVector3d(39.170333, -106.970448, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2521, 466), new ClVector3d(39.173741, -106.969063, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2509, 492), new ClVector3d(39.176109, -106.968709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2499, 565), new ClVector3d(39.181405, -106.966445, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2565, 695), new ClVector3d(39.185816, -106.966687, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2461, 748), new ClVector3d(39.187033, -106.965941, 7000)) );
        this.addRun("Dallas Freeway", "2e7fad9c-8d98-4be4-899b-2621af361126", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Mick's Gully's seven entries go from (2583, 441) to (2648, 662). Latitude climbs from
        // 39.17161 to 39.18604 as y grows by 221.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2583, 441), new ClVector3d(39.17161, -106.971069, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2562, 473), new ClVector3d(39.174362, -106.971187, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2553, 502), new ClVector3d(39.175804, -106.969787, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2561, 522), new ClVector3d(39.177247, -106.970104, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2574, 542), new ClVector3d(39.178825, -106.969396, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2632, 606), new ClVector3d(39.184827, -106.968602, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2648, 662), new ClVector3d(39.18604, -106.967722, 7000)) );
        this.addRun("Mick's Gully", "ce8e45de-761d-4e46-abec-64f3dc4d423c", "Big Burn", 2,0,arrPoints, 7);
        arrPoints.clear();

        // Sneaky's starts at (2560, 390), 18 units in x from the Big Burn lift's last point. Its
        // last entry (2919, 590) is 2 units in y from the Sam's building vertex (2919, 588).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2560, 390), new ClVector3d(39.170878, -106.971928, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2617, 400), new ClVector3d(39.174352, -106.972271, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2671, 444), new ClVector3d(39.17589, -106.97137, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2700, 469), new ClVector3d(39.177827, -106.971456, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2739, 498), new ClVector3d(39.181168, -106.97373, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2812, 519), new ClVector3d(39.183055, -106.973408, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2861, 536), new ClVector3d(39.18483, -106.973848, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2919, 590), new ClVector3d(39.184942, -106.973086, 7000)) );
        this.addRun("Sneaky's ", "845d01e3-6019-49c9-a019-f7434d9077d9", "Big Burn", 2,0,arrPoints, 8);
        arrPoints.clear();

        // Jack of Hearts is one of the shortest runs, with only two entries, (2757, 526) and
        // (2798, 592), and passes 2.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2757, 526), new ClVector3d(39.18327, -106.972808, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2798, 592), new ClVector3d(39.184626, -106.971949, 7000)) );
        this.addRun("Jack of Hearts", "f42a89c9-4d70-46a8-834d-dce39fb3d2cf", "Big Burn", 2,0,arrPoints, 2);
        arrPoints.clear();

        // Whispering Jesse's six entries end at (2374, 778), 36 units in x and 46 in y from the
        // Big Burn lift's first point (2338, 824).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2396, 445), new ClVector3d(39.171926, -106.966585, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2439, 468), new ClVector3d(39.173917, -106.967062, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2464, 514), new ClVector3d(39.176739, -106.96681, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2366, 683), new ClVector3d(39.18275, -106.96386, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2369, 720), new ClVector3d(39.185534, -106.962798, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2374, 778), new ClVector3d(39.187586, -106.962336, 7000)) );
        this.addRun("Whispering Jesse", "1b438fc5-9534-495c-a561-8ecae6937b11", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        // Trestle runs almost level on the map, with y between 816 and 831, while x falls from
        // 2310 to 2099 and longitude rises from -106.961757 to -106.956886.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2310, 823), new ClVector3d(39.188313, -106.961757, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2230, 819), new ClVector3d(39.188927, -106.959579, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2150, 816), new ClVector3d(39.18969, -106.958281, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2099, 831), new ClVector3d(39.189885, -106.956886, 7000)) );
        this.addRun("Trestle", "cf111c01-c876-44b3-b12d-0bda0f7c204e", "Big Burn", 2,0,arrPoints, 4);
        arrPoints.clear();

        // The Sheer Bliss run's ten entries go from (2399, 407) to (2117, 816). The end lies 33
        // units in x from Trestle's third entry (2150, 816), at the same y.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2399, 407), new ClVector3d(39.170948, -106.966714, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2365, 466), new ClVector3d(39.171694, -106.965791, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2346, 490), new ClVector3d(39.173611, -106.965667, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2323, 512), new ClVector3d(39.174444, -106.964812, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2290, 532), new ClVector3d(39.175311, -106.964686, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2240, 595), new ClVector3d(39.176832, -106.963495, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2205, 635), new ClVector3d(39.18225, -106.960421, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2181, 664), new ClVector3d(39.184374, -106.959107, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2199, 758), new ClVector3d(39.187459, -106.95901, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2117, 816), new ClVector3d(39.18937, -106.95753, 7000)) );
        this.addRun("Sheer Bliss", "42f0eedc-8e8f-4343-89c4-967e23446b8d", "Big Burn", 2,0,arrPoints, 10);
        arrPoints.clear();

        // Glissade, Free Fall Glades and West Face are each two-entry runs that pass 3 as the
        // fourth argument and 2 as the count.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2214, 703), new ClVector3d(39.185291, -106.95989, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2268, 759), new ClVector3d(39.18638, -106.960319, 7000)) );
        this.addRun("Glissade", "1135445d-ea57-4c6f-be8a-95455b221922", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2226, 658), new ClVector3d(39.181997, -106.961252, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2272, 718), new ClVector3d(39.183087, -106.961907, 7000)) );
        this.addRun("Free Fall Glades", "6dd89849-df92-4ef3-991e-e1fbd4a0c8ed", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2304, 566), new ClVector3d(39.176242, -106.964482, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2341, 650), new ClVector3d(39.177598, -106.964267, 7000)) );
        this.addRun("West Face", "684c5f5c-2632-4b94-a70e-09bbd5b84f87", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

        // In this method every run with the "Gated Areas" label passes 4 as the fourth argument,
        // and no other run here passes 4. In loadRuns2 that pairing does not hold.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2257, 490), new ClVector3d(39.174146, -106.96446, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2213, 501), new ClVector3d(39.174217, -106.963205, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2154, 545), new ClVector3d(39.174288, -106.96195, 7000)) );
        this.addRun("K. T. Gully", "9199ba0c-667a-44b0-a218-b7e6f113e0ae", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2189, 587), new ClVector3d(39.174695, -106.964139, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2157, 607), new ClVector3d(39.176928, -106.961853, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2124, 627), new ClVector3d(39.177348, -106.95931, 7000)) );
        this.addRun("Rock Island", "d048c232-2192-4bc7-9d16-7e2ee32dce6c", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

        // Sheer Bliss Left appends five entries from (2336, 472) to (2212, 594), 29 units in x
        // from the Sheer Bliss run's seventh entry (2205, 635) in the y direction 41 below.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2336, 472), new ClVector3d(39.176741, -106.962744, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2288, 488), new ClVector3d(39.177879, -106.961011, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2264, 497), new ClVector3d(39.178797, -106.961003, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2200, 545), new ClVector3d(39.179648, -106.960351, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2212, 594), new ClVector3d(39.181091, -106.960534, 7000)) );
        this.addRun("Sheer Bliss Left", "a62e27d5-82a2-434d-b5e9-d84bcf00ecb8", "Big Burn", 3,0,arrPoints, 5);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2257, 633), new ClVector3d(39.179087, -106.962734, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2288, 673), new ClVector3d(39.179411, -106.963087, 7000)) );
        this.addRun("Free Fall", "c71b3198-f46a-4e1c-8ba3-7130c8c0fda0", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

        // Camp 3 has two entries 71 units apart in x and 91 in y. It passes 3 as the fourth
        // argument like the other two-point Big Burn runs above.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2161, 686), new ClVector3d(39.185989, -106.95871, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2090, 777), new ClVector3d(39.189208, -106.956671, 7000)) );
        this.addRun("Camp 3", "c2754955-2688-4dc8-a21e-134bdff7f610", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

        // Garrett Gulch's ten entries go from (2385, 446) to (2296, 812); the call passes 10,
        // matching the ten adds.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2385, 446), new ClVector3d(39.172583, -106.966027, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2426, 501), new ClVector3d(39.176028, -106.965941, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2347, 587), new ClVector3d(39.177684, -106.964868, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2318, 625), new ClVector3d(39.178395, -106.96386, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2303, 659), new ClVector3d(39.179373, -106.963323, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2291, 690), new ClVector3d(39.181569, -106.962916, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2279, 722), new ClVector3d(39.183566, -106.962036, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2275, 763), new ClVector3d(39.18686, -106.96062, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2284, 799), new ClVector3d(39.187825, -106.960641, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2296, 812), new ClVector3d(39.188027, -106.961006, 7000)) );
        this.addRun("Garrett Gulch", "bc23d302-9649-4aff-a657-4e579dcc1b2f", "Big Burn", 3,0,arrPoints, 10);
        arrPoints.clear();

        // Gowdy's appends three entries at x 2284, 2249 and 2213, steps of 35 and 36. Its latitude
        // steps are 0.000595 and 0.000828.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2284, 411), new ClVector3d(39.170012, -106.96519, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2249, 436), new ClVector3d(39.170607, -106.963709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2213, 462), new ClVector3d(39.171435, -106.962958, 7000)) );
        this.addRun("Gowdy's", "94c84b76-6f62-4151-b51e-97d745b23b30", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

        // AMF's last three entries are evenly spaced in geographic terms. Latitude steps 0.000547
        // twice (39.168661, 39.169208, 39.169755) and longitude 0.000692 twice, while the matching
        // map steps are (-9, +9) and (-10, +9).
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2264, 403), new ClVector3d(39.167367, -106.965319, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2245, 420), new ClVector3d(39.168661, -106.96445, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2236, 429), new ClVector3d(39.169208, -106.963758, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2226, 438), new ClVector3d(39.169755, -106.963066, 7000)) );
        this.addRun("AMF", "8d5f6c7c-5344-42ab-8367-339c59a7c7f9", "Gated Areas", 4,0,arrPoints, 4);
        arrPoints.clear();

        // Hanging Valley Wall starts at (2247, 308), 26 units in x from the Cirque lift's last
        // point (2273, 306). x falls to 1546 by the fifth entry and then turns back to 1732 over
        // the last two, so the seven entries double back rather than run one way.
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2247, 308), new ClVector3d(39.160429, -106.96401, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2183, 331), new ClVector3d(39.161363, -106.960539, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1949, 387), new ClVector3d(39.164109, -106.954255, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1738, 412), new ClVector3d(39.166347, -106.951112, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1546, 446), new ClVector3d(39.167122, -106.949558, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1595, 447), new ClVector3d(39.168621, -106.949778, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1732, 438), new ClVector3d(39.169356, -106.951414, 7000)) );
        this.addRun("Hanging Valley Wall", "4e1df2f3-6f25-451a-9ea5-7c71db7dfe41", "Gated Areas", 4,0,arrPoints, 7);
        // The final clear leaves the local list empty before it goes out of scope; the next helper
        // called from bootstrapRuns builds its own list.
        arrPoints.clear();
    }


	// Registers runs: each run's map/geo points are collected in one reused list, then passed to addRun.
	private void loadRuns2()
	{
		// The list is local to this method and follows the same fill, addRun, clear cycle as
		// addRunPoints. In every call below the final argument equals the entries appended since
		// the last clear, for example three for H. V. Headwall and eight for Green Cabin Upr.
		ArrayList<SLDataPointEntry> path = new ArrayList<SLDataPointEntry>();

		// H. V. Headwall starts at (1528, 456), 18 units in x and 10 in y from Hanging Valley
		// Wall's fifth entry (1546, 446). Adios Ridge, in bootstrapRuns2, starts 4 units in x away
		// at (1532, 446).
		path.add(new SLDataPointEntry(new ClVector2d(1528, 456),new ClVector3d(39.168964, -106.945041, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1489, 471),new ClVector3d(39.170008, -106.944033, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1468, 495),new ClVector3d(39.171185, -106.943196, 7000)));
		addRun("H. V. Headwall", "8a817057-7a8e-4f46-b7fc-cc49099152a7", "Gated Areas", 4, 0, path, 3);
		path.clear();

		// H. V. Glades' five entries end at (1344, 736), 8 units in x from Willy's last entry
		// (1336, 728) and 21 from Cassidy's last (1323, 720).
		path.add(new SLDataPointEntry(new ClVector2d(1694, 529),new ClVector3d(39.177547, -106.949279, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1667, 547),new ClVector3d(39.178144, -106.948163, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1626, 593),new ClVector3d(39.178758, -106.946951, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1488, 668),new ClVector3d(39.180685, -106.942692, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1344, 736),new ClVector3d(39.182680, -106.941522, 7000)));
		addRun("H. V. Glades", "8622f655-dea1-41fa-a417-ba1e942f7973", "Gated Areas", 4, 0, path, 5);
		path.clear();

		// Cookies passes the "High Alpine" label with a fourth argument of 4. High Alpine runs in
		// this method pass 2, 3 or 4, so the label does not fix that value.
		path.add(new SLDataPointEntry(new ClVector2d(1692, 553),new ClVector3d(39.180422, -106.948179, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1621, 635),new ClVector3d(39.181512, -106.945218, 7000)));
		addRun("Cookies", "eeb0b980-2d2c-42e7-9705-e17916bd3fe1", "High Alpine", 4, 0, path, 2);
		path.clear();

		path.add(new SLDataPointEntry(new ClVector2d(1695, 495),new ClVector3d(39.173935, -106.949166, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1650, 501),new ClVector3d(39.174498, -106.947020, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1623, 534),new ClVector3d(39.177524, -106.946763, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1598, 579),new ClVector3d(39.179383, -106.944617, 7000)));
		addRun("Baby Ruth", "facc8317-71b5-4964-9b1d-464a6f476a9e", "Gated Areas", 4, 0, path, 4);
		path.clear();

		// Reidar's starts at (1778, 449), 43 units in x from the High Alpine lift's last point
		// (1821, 425).
		path.add(new SLDataPointEntry(new ClVector2d(1778, 449),new ClVector3d(39.170857, -106.952492, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1808, 472),new ClVector3d(39.173432, -106.952685, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1803, 590),new ClVector3d(39.177871, -106.952020, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1830, 650),new ClVector3d(39.179982, -106.952470, 7000)));
		addRun("Reidar's", "d429fa87-88bc-4dda-8ca2-38e1103a11cc", "High Alpine", 3, 0, path, 4);
		path.clear();

		// Possible, The Edge and Showcase start at (1715, 464), (1743, 449) and (1756, 453),
		// within 41 units in x of one another. Possible passes the "Gated Areas" label, while the
		// other two pass "High Alpine".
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

		// Green Cabin Upr's first entry (1843, 427) is 22 units in x from the High Alpine lift's
		// last point (1821, 425). Its eighth and last entry (1985, 689) is 3 units in x and 28 in
		// y from that lift's first point (1988, 717), so the run spans the lift's length.
		path.add(new SLDataPointEntry(new ClVector2d(1843, 427),new ClVector3d(39.169689, -106.952556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 424),new ClVector3d(39.169210, -106.955415, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1949, 450),new ClVector3d(39.168697, -106.956733, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 461),new ClVector3d(39.170746, -106.955519, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1929, 499),new ClVector3d(39.172215, -106.955322, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1928, 533),new ClVector3d(39.173351, -106.954910, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1964, 632),new ClVector3d(39.179844, -106.955399, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1985, 689),new ClVector3d(39.182045, -106.955791, 7000)));
		addRun("Green Cabin Upr", "e80c62c4-a088-46e9-928d-69227f31bfe0", "High Alpine", 2, 0, path, 8);
		path.clear();

		// Buckskin's two entries are 41 units apart in x; latitude changes by 0.003468 between
		// them.
		path.add(new SLDataPointEntry(new ClVector2d(2162, 633),new ClVector3d(39.178226, -106.958779, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2121, 659),new ClVector3d(39.181694, -106.958436, 7000)));
		addRun("Buckskin", "a27c15e6-a122-433b-a8d4-47e821e4bd0f", "Gated Areas", 4, 0, path, 2);
		path.clear();

		// Hang On's appends three entries with x almost fixed (2101, 2086, 2084) while y grows
		// from 682 to 746.
		path.add(new SLDataPointEntry(new ClVector2d(2101, 682),new ClVector3d(39.182567, -106.957835, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2086, 700),new ClVector3d(39.184418, -106.957556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2084, 746),new ClVector3d(39.186368, -106.957577, 7000)));
		addRun("Hang On's", "c94a26b9-e1af-4c89-9349-0da06de7a8b1", "Gated Areas", 4, 0, path, 3);
		path.clear();

		// Granite starts at (1956, 724), 32 units in x from the High Alpine lift's first point
		// (1988, 717). It passes the "Alpine Springs" label rather than "High Alpine".
		path.add(new SLDataPointEntry(new ClVector2d(1956, 724),new ClVector3d(39.182551, -106.954617, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1988, 766),new ClVector3d(39.186463, -106.955045, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2044, 804),new ClVector3d(39.187831, -106.955796, 7000)));
		addRun("Granite ", "f4ded33e-28f4-4397-bf0b-62ea8ef055ae", "Alpine Springs", 2, 0, path, 3);
		path.clear();

		// Dikes' six entries step from (1950, 507) to (2091, 612). The last three steps are only
		// 10 to 11 units in x and 20 in y.
		path.add(new SLDataPointEntry(new ClVector2d(1950, 507),new ClVector3d(39.172337, -106.956140, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2006, 510),new ClVector3d(39.172758, -106.957556, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2048, 533),new ClVector3d(39.174265, -106.958328, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2070, 572),new ClVector3d(39.175818, -106.957878, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2080, 592),new ClVector3d(39.176294, -106.957609, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2091, 612),new ClVector3d(39.176804, -106.957985, 7000)));
		addRun("Dikes", "139df577-78df-479e-9b5e-247b4f7f05a0", "Gated Areas", 4, 0, path, 6);
		path.clear();

		// Lodgepole appends four entries from (1716, 687) to (1745, 870), and the count 4 matches.
		path.add(new SLDataPointEntry(new ClVector2d(1716, 687),new ClVector3d(39.183755, -106.950612, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1635, 788),new ClVector3d(39.187991, -106.948038, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1666, 812),new ClVector3d(39.189557, -106.949395, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1745, 870),new ClVector3d(39.191430, -106.950162, 7000)));
		addRun("Lodgepole", "811ec5a7-b4ab-4902-b491-e0e51b44839a", "Alpine Springs", 2, 0, path, 4);
		path.clear();

		// Timberline gives only its two endpoints, (2532, 406) and (2403, 753), 347 units apart in
		// y; the path between them is whatever the two points alone describe.
		path.add(new SLDataPointEntry(new ClVector2d(2532, 406),new ClVector3d(39.179474, -106.966778, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2403, 753),new ClVector3d(39.187216, -106.963237, 7000)));
		addRun("Timberline", "5a404f40-0d97-4c8b-a1a5-6a60de96b392", "Big Burn", 2, 0, path, 2);
		path.clear();

		// Roberto's five entries go from (1580, 454) to (1381, 509). Longitude rises from
		// -106.948989 to -106.938261 as x falls by 199.
		path.add(new SLDataPointEntry(new ClVector2d(1580, 454),new ClVector3d(39.169215, -106.948989, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1541, 484),new ClVector3d(39.170532, -106.946044, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1483, 510),new ClVector3d(39.172065, -106.941233, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1431, 504),new ClVector3d(39.173789, -106.938996, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1381, 509),new ClVector3d(39.176993, -106.938261, 7000)));
		addRun("Roberto's ", "3e59ce22-ba29-48c0-8d3f-f722dd86963c", "Gated Areas", 4, 0, path, 5);
		path.clear();

		// Lower Ladder starts at (1284, 551), 19 units in x and 11 in y from Upper Ladder's last
		// entry (1303, 540) in bootstrapRuns2.
		path.add(new SLDataPointEntry(new ClVector2d(1284, 551),new ClVector3d(39.175289, -106.936329, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1233, 594),new ClVector3d(39.176284, -106.937338, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1207, 615),new ClVector3d(39.177434, -106.937199, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1182, 637),new ClVector3d(39.178618, -106.937767, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1131, 680),new ClVector3d(39.180553, -106.938068, 7000)));
		addRun("Lower Ladder", "f013bac9-c529-4a0e-98d1-3b70ff483adb", "Gated Areas", 4, 0, path, 5);
		path.clear();

		// Willy's and Cassidy's pass the "Gated Areas" label with 3, not 4, as the fourth
		// argument, unlike the other Gated Areas runs in the first part of this method.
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

		// Elk Camp Meadows passes 1 as the fourth argument. Its last entry (1020, 861) is 19 units
		// in x from the Elk Camp Restaurant outline vertex (1001, 860).
		path.add(new SLDataPointEntry(new ClVector2d(1341, 769),new ClVector3d(39.183196, -106.941416, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1247, 809),new ClVector3d(39.182882, -106.940101, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1196, 793),new ClVector3d(39.183283, -106.939173, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1174, 834),new ClVector3d(39.184190, -106.938527, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1146, 833),new ClVector3d(39.185131, -106.937451, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1020, 861),new ClVector3d(39.186713, -106.936062, 7000)));
		addRun("Elk Camp Meadows", "d159e5be-9fc1-4ed4-a362-c6e682f40c9f", "Elk Camp", 1, 0, path, 6);
		path.clear();

		// The Coney Glade run shares its display name with its area label and with a lift. Its
		// first entry (2611, 731) is 14 units in x from the Coney Glade lift's last point (2597,
		// 725).
		path.add(new SLDataPointEntry(new ClVector2d(2611, 731),new ClVector3d(39.190176, -106.965868, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2584, 758),new ClVector3d(39.191843, -106.965074, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2565, 818),new ClVector3d(39.193510, -106.964280, 7000)));
		addRun("Coney Glade", "a2d854f5-5a70-4f13-a761-8428183f3558", "Coney Glade", 2, 0, path, 3);
		path.clear();

		// Cabin's eight entries end at (2199, 1096), 25 units in x from the Coney Glade lift's
		// first point (2174, 1109). It passes 3 as the fourth argument.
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

		// Blue Grouse appends four entries from (2554, 849) to (2324, 1067). Each step moves
		// latitude by between 0.0015 and 0.0033.
		path.add(new SLDataPointEntry(new ClVector2d(2554, 849),new ClVector3d(39.194239, -106.963679, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2496, 899),new ClVector3d(39.195797, -106.963186, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2406, 989),new ClVector3d(39.197699, -106.961115, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2324, 1067),new ClVector3d(39.200964, -106.958487, 7000)));
		addRun("Blue Grouse", "7bef6335-d94c-401e-a64e-1b889485931a", "Coney Glade", 2, 0, path, 4);
		path.clear();

		// Hal's Hollow gives two entries 136 units apart in y, from (2652, 881) to (2551, 1017).
		path.add(new SLDataPointEntry(new ClVector2d(2652, 881),new ClVector3d(39.196533, -106.964752, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2551, 1017),new ClVector3d(39.202261, -106.961019, 7000)));
		addRun("Hal's Hollow", "10418a4d-45a5-4293-bada-f3eb88a2d261", "Coney Glade", 2, 0, path, 2);
		path.clear();

		// Fanny Hill passes 1 as the fourth argument. Its seven entries end at (1747, 1370), 18
		// units in x from the Village Express lift's first point (1729, 1382) and 33 from the Sky
		// Cab's first point (1780, 1390).
		path.add(new SLDataPointEntry(new ClVector2d(2213, 1093),new ClVector3d(39.201892, -106.955831, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2261, 1115),new ClVector3d(39.202122, -106.957795, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2231, 1157),new ClVector3d(39.203205, -106.957060, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2031, 1228),new ClVector3d(39.204093, -106.956541, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1927, 1278),new ClVector3d(39.205413, -106.952288, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1871, 1306),new ClVector3d(39.206292, -106.951636, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1747, 1370),new ClVector3d(39.207831, -106.949989, 7000)));
		addRun("Fanny Hill", "11da2182-8a7f-4417-82f0-632f20e8f96c", "Coney Glade", 1, 0, path, 7);
		path.clear();

		// Lwr Velvet Falls starts at (2452, 982), 1 unit in x from the Lynn Britt Cabin Restaurant
		// vertex (2451, 976). Upr Velvet Falls, registered next, ends at (2471, 973), 19 units in
		// x away.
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

		// Dawdler's x rises to 3002 at the third entry and then falls to 2058, so its six entries
		// turn back across the map. Longitude follows the same turn, from -106.968647 to
		// -106.968143 and then up to -106.95692.
		path.add(new SLDataPointEntry(new ClVector2d(2745, 859),new ClVector3d(39.197087, -106.967413, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2906, 918),new ClVector3d(39.199221, -106.968647, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(3002, 988),new ClVector3d(39.200923, -106.968143, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2919, 1013),new ClVector3d(39.201753, -106.965965, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2489, 1121),new ClVector3d(39.202051, -106.962794, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2058, 1230),new ClVector3d(39.203978, -106.956920, 7000)));
		addRun("Dawdler", "47a05045-41ce-4cf6-802c-e2072d8848c5", "Coney Glade", 2, 0, path, 6);
		path.clear();

		// Lunchline passes 1 as the fourth argument. Its five entries run from (2508, 821) to
		// (2950, 895), with x growing and longitude falling throughout.
		path.add(new SLDataPointEntry(new ClVector2d(2508, 821),new ClVector3d(39.193483, -106.963465, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2568, 832),new ClVector3d(39.194129, -106.964484, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2624, 851),new ClVector3d(39.195707, -106.964473, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2769, 873),new ClVector3d(39.196503, -106.966469, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2950, 895),new ClVector3d(39.197381, -106.969086, 7000)));
		addRun("Lunchline", "a26964ef-fffa-40c4-bca0-13ce4f7b29f7", "Coney Glade", 1, 0, path, 5);
		path.clear();

		// Moonshine, Ute Chute, Fast Draw and Promenade all pass the "Sams Knob" label and start
		// between x 2683 and 2868, under the Sam's Knob lift's last point (2912, 603).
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

		// Nor Way, Upr Scooper and Lwr Scooper each pass 1 and 2 entries. Upr Scooper ends at
		// (2725, 961), and Lwr Scooper starts at (2699, 982), which sits 22 units in x from the
		// Scooper lift's second point (2721, 982).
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

		// Zugspitze is the first run with the "Campground" label. All of that label's runs here
		// pass 3 as the fourth argument except Powderhorn, which passes 4.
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

		// Upr Wildcat ends at (3070, 823), 4 units in x and 44 in y from Lwr Wildcat's first entry
		// (3074, 867).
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

		// Upr Slot passes the "Sams Knob" label while Lower Slot, starting at (3022, 897) just
		// after Upr Slot's end (2998, 872), passes "Campground". A name prefix therefore does not
		// fix the area label.
		path.add(new SLDataPointEntry(new ClVector2d(2925, 620),new ClVector3d(39.188517, -106.972477, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2963, 749),new ClVector3d(39.191184, -106.972214, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2974, 822),new ClVector3d(39.194267, -106.971222, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(2998, 872),new ClVector3d(39.196640, -106.970954, 7000)));
		addRun("Upr Slot", "d84ffbf1-5419-4b5f-aac0-7aa309c7bb16", "Sams Knob", 3, 0, path, 4);
		path.clear();

		// Lwr Slot's eight entries end at (3863, 1246), 50 units in x from the Campground lift's
		// first point (3913, 1217).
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

		// Lwr Campground starts at (3221, 812), 15 units in x and 28 in y from the Campground
		// lift's last point (3206, 784). It ends at (3874, 1221), 39 units in x from that lift's
		// first point.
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

		// Powderhorn's ten entries reach x 3929 at the ninth entry before turning back to 3908. It
		// is the only Campground run passing 4 as the fourth argument.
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
		addRun("Powderhorn", "8e231526-3ae9-4148-ad2e-e7179af3b60c", "Campground", 4, 0, path, 10);
		path.clear();

		// Bearclaw's eight entries end at (3881, 1162). That is 32 units in x and 55 in y from the
		// Campground lift's first point, near the ends of Lwr Slot and Lwr Campground.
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

		// Split Tree, A-Line and Rio pass the "Gated Areas" label with 3 as the fourth argument,
		// and their x values, 275 to 573, lie at the Two Creeks end of the map.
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

		// Grinder's two entries span 252 units in y, from (1802, 438) to (1952, 690); the first is
		// 19 units in x from the High Alpine lift's last point (1821, 425).
		path.add(new SLDataPointEntry(new ClVector2d(1802, 438),new ClVector3d(39.171031, -106.953914, 7000)));
		path.add(new SLDataPointEntry(new ClVector2d(1952, 690),new ClVector3d(39.180555, -106.954021, 7000)));
		addRun("Grinder", "a4902636-ecaa-4eba-a4e5-8dbda9952ec6", "High Alpine", 4, 0, path, 2);
		path.clear();

	}



    /**
     * Registers no base areas: the body makes no add call.
     */
    @Override
    protected void bootstrapBaseAreas(){
        new ArrayList<>();
    }

    /**
     * Third and last run builder called from bootstrapRuns, following the same fill, addRun, clear
     * cycle with its own local list. Every call's count matches the entries appended, from
     * Drumstick's six down to Sunkiss's and Ptarmigan's two.
     */
    private void bootstrapRuns2(){

        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        // To Coffee Pot's four entries barely move in x, from 1832 to 1826. The first is 8 units
        // in x and 3 in y from the High Alpine Restaurant vertex (1840, 680).
        points.add(new SLDataPointEntry(new ClVector2d(1832.0f, 683.0f), new ClVector3d(39.1816, -106.952727, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1829, 701), new ClVector3d(39.182568, -106.952352, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1828, 709), new ClVector3d(39.183868, -106.952272, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1826, 718), new ClVector3d(39.184569, -106.952062, 7000)));
        addRun("To Coffee Pot", "d14c12d6-be83-4c95-a6f6-3cf69fea8e04", "Alpine Springs", 2, 0, points, 4);
        points.clear();

        // Coyote Hollow appends three entries from (2447, 423) to (2506, 476). The first is 26
        // units in x from the Cirque lift's first point (2421, 423), at the same y.
        points.add(new SLDataPointEntry(new ClVector2d(2447, 423), new ClVector3d(39.171446, -106.968592, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2493, 445), new ClVector3d(39.17271, -106.968801, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2506, 476), new ClVector3d(39.175788, -106.968366, 7000)));
        addRun("Coyote Hollow", "4a3563c1-f8dd-4f13-a3ac-99b9fae2ea95", "Big Burn", 2, 0, points, 3);
        points.clear();

        // Adios Ridge starts at (1532, 446), 4 units in x and 10 in y from H. V. Headwall's first
        // entry (1528, 456).
        points.add(new SLDataPointEntry(new ClVector2d(1532, 446), new ClVector3d(39.168842, -106.944194, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1483, 459), new ClVector3d(39.169004, -106.941748, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1433, 471), new ClVector3d(39.169766, -106.940718, 7000)));
        addRun("Adios Ridge", "6cc91fe4-70b5-4d28-930e-dfe424600dc2", "Gated Areas", 4, 0, points, 3);
        points.clear();

        // Upper Ladder starts at (1415, 476), 18 units in x from Adios Ridge's last entry (1433,
        // 471). It ends at (1303, 540), 19 units in x from Lower Ladder's first entry (1284, 551).
        points.add(new SLDataPointEntry(new ClVector2d(1415, 476), new ClVector3d(39.170156, -106.940525, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1383, 488), new ClVector3d(39.171017, -106.939988, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1349, 502), new ClVector3d(39.172346, -106.936029, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1327, 516), new ClVector3d(39.173177, -106.935488, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1303, 540), new ClVector3d(39.174839, -106.936190, 7000)));
        addRun("Upper Ladder", "4fbac5af-624e-4351-b81e-cf0a8a50ba9d", "Gated Areas", 4, 0, points, 5);
        points.clear();

        // Drumstick's six entries span only 14 units in x and 44 in y, from (1101, 862) to (1115,
        // 906), and the blank line before the call does not affect the count of 6.
        points.add(new SLDataPointEntry(new ClVector2d(1101, 862), new ClVector3d(39.187445, -106.938111, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1108, 884), new ClVector3d(39.187869, -106.938202, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1112, 895), new ClVector3d(39.188069, -106.938527, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1113, 901), new ClVector3d(39.189009, -106.938732, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1114, 903), new ClVector3d(39.189666, -106.938904, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1115, 906), new ClVector3d(39.190564, -106.938830, 7000)));

        addRun("Drumstick", "eacab03f-ae44-4786-92c9-2efd8c3591e1", "Elk Camp",2, 0,points, 6);
        points.clear();

        // Sunkiss and Ptarmigan are two-entry "Gated Areas" runs passing 4. Sunkiss drops 59 units
        // in x, Ptarmigan 64.
        points.add(new SLDataPointEntry(new ClVector2d(2194,554), new ClVector3d(39.175328, -106.962212,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2135,586), new ClVector3d(39.175853, -106.960195,7000)));
        addRun("Sunkiss", "86899b6f-542b-4697-81ff-9e6bf3b05749", "Gated Areas", 4, 0,points, 2);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2233,398), new ClVector3d(39.165970, -106.963441,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2169,460), new ClVector3d(39.167393, -106.962154,7000)));
        addRun("Ptarmigan", "ac8c6978-8f88-43be-ba4b-d78b8f0ad706", "Gated Areas", 4, 0,points, 2);
        points.clear();
    }

    /**
     * Registers bowl-area outlines through addBowlArea with the same argument order as addRun,
     * reusing one local list. Consecutive entries can jump across the map; for instance, the Two
     * Creeks outline steps from (1363, 1262) to (110, 1561). The count again equals the entries
     * appended, as in East Wall's six.
     */
    @Override
    protected void bootstrapBowlAreas() {

        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        // East Wall passes the "Gated Areas" label with 4 as the fourth argument. Its six entries
        // span x 1983 to 2139 and y 360 to 490.
        points.add(new SLDataPointEntry(new ClVector2d(2044,360),   new ClVector3d(39.163219, -106.957011,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2109,373),   new ClVector3d(39.168226, -106.961598,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2139,442),   new ClVector3d(39.172466, -106.961470,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2133,490),   new ClVector3d(39.176041, -106.958938,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2085,470),   new ClVector3d(39.170560, -106.958328,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1983,397),   new ClVector3d(39.166509, -106.954071,7000)));
        this.addBowlArea("East Wall", "bca595f2-0ce8-4800-bd0b-6c2857ffb5f7", "Gated Areas",4, 0, points, 6);
        points.clear();

        // Powerline Glades passes "Big Burn" with 3 as the fourth argument. Its five entries span
        // x 2516 to 2891, covering the start of Mick's Gully at (2583, 441).
        points.add(new SLDataPointEntry(new ClVector2d(2610,401),   new ClVector3d(39.177448, -106.971361,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2742,514),   new ClVector3d(39.181224, -106.973097,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2891,558),   new ClVector3d(39.185199, -106.973717,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2621,664),   new ClVector3d(39.185827, -106.967537,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2516,446),   new ClVector3d(39.177078, -106.969559,7000)));
        this.addBowlArea("Powerline Glades", "8e92c0a1-4154-419b-a19d-c90a47d83e1f", "Big Burn",3, 0, points, 5);
        points.clear();

        // The Hanging Valley outline spans x 1135 to 1415 and y 517 to 731, and its vertex (1306,
        // 731) is near the ends of Willy's and Cassidy's.
        points.add(new SLDataPointEntry(new ClVector2d(1339,517),   new ClVector3d(39.171480, -106.944604,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1377,575),   new ClVector3d(39.172819, -106.944269,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1415,633),   new ClVector3d(39.174158, -106.943934,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1306,731),   new ClVector3d(39.178812, -106.940458,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1135,694),   new ClVector3d(39.177773, -106.938379,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1255,588),   new ClVector3d(39.172624, -106.941385,7000)));
        this.addBowlArea("Hanging Valley", "79aa3d99-374f-4e29-a051-b9ab0f7ae120", "Gated Areas",4, 0, points, 6);
        points.clear();

        // Sneaky's Glades passes "Big Burn" with 2, and its entries span x 2586 to 2879, the same
        // stretch of map the Sneaky's run crosses.
        points.add(new SLDataPointEntry(new ClVector2d(2795,433),   new ClVector3d(39.185367, -106.981159,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2879,552),   new ClVector3d(39.185234, -106.974352,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2735,500),   new ClVector3d(39.181773, -106.973441,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2586,389),   new ClVector3d(39.178311, -106.972529,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2647,381),   new ClVector3d(39.178544, -106.973756,7000)));
        this.addBowlArea("Sneaky's Glades", "4da9bfb4-2bc7-4467-90ca-35452abf9c85", "Big Burn", 2, 0, points, 5);
        points.clear();

        // Frog Pond Glades appends four entries spanning x 1342 to 1538, and passes "Gated Areas"
        // with 4.
        points.add(new SLDataPointEntry(new ClVector2d(1421,631),   new ClVector3d(39.182351, -106.939961,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1342,525),   new ClVector3d(39.180288, -106.938369,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1472,501),   new ClVector3d(39.178255, -106.938712,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1538,570),   new ClVector3d(39.180251, -106.942643,7000)));
        this.addBowlArea("Frog Pond Glades", "cb0f73d2-157e-476f-b721-0d9f2caeae3b", "Gated Areas", 4, 0, points, 4);
        points.clear();

        // The Two Creeks outline's x values span 110 to 1363, covering the 154 to 1331 x range of
        // the six runs that pass the same label.
        points.add(new SLDataPointEntry(new ClVector2d(1363,1262),   new ClVector3d(39.206271, -106.944003,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(110,1561),   new ClVector3d(39.213986, -106.919601,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(428,1092),   new ClVector3d(39.197157, -106.922219,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(147,760),   new ClVector3d(39.185646, -106.906533,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(555,553),   new ClVector3d(39.168981, -106.922877,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(895,889),   new ClVector3d(39.187908, -106.931729,7000)));
        this.addBowlArea("Two Creeks", "a57789d9-66ee-4956-80c8-92ae06cadda1", "Two Creeks", 2, 0, points, 6);
        points.clear();

        // The Elk Camp outline uses four entries spanning x 543 to 1717 and y 545 to 1519.
        points.add(new SLDataPointEntry(new ClVector2d(791,545),   new ClVector3d(39.166088, -106.933947,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1717,1403),   new ClVector3d(39.208466, -106.952375,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1237,1519),   new ClVector3d(39.212186, -106.943364,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(543,551),   new ClVector3d(39.169677, -106.920043,7000)));
        this.addBowlArea("Elk Camp", "3089ac48-fb21-41c0-be08-40fca5fc4370", "Elk Camp", 2, 0, points, 4);
        points.clear();

        // The outline named "High Alpine" passes the "Alpine Springs" label. No bowl area in the
        // class passes "High Alpine", "Coney Glade" or "Pipes & Parks" as its label, although runs
        // do.
        points.add(new SLDataPointEntry(new ClVector2d(1722,1402),   new ClVector3d(39.208865, -106.950526,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1110,844),   new ClVector3d(39.183256, -106.940372,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1534,660),   new ClVector3d(39.179761, -106.947711,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2002,697),   new ClVector3d(39.178594, -106.956079,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2038,1411),   new ClVector3d(39.204139, -106.963830,7000)));
        this.addBowlArea("High Alpine", "4f236da8-c710-41fd-a36b-baa95d652ac1", "Alpine Springs", 2, 0, points, 5);
        points.clear();

        // The Big Burn outline spans x 1823 to 2969 and y 417 to 882 with five entries.
        points.add(new SLDataPointEntry(new ClVector2d(2786,329),   new ClVector3d(39.167817, -106.970984,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2969,585),   new ClVector3d(39.186646, -106.982545,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2350,857),   new ClVector3d(39.191299, -106.960958,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2032,882),   new ClVector3d(39.191797, -106.954577,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1823,417),   new ClVector3d(39.170474, -106.951758,7000)));
        this.addBowlArea("Big Burn", "003b6b4b-bb49-486f-9388-6c18e7acc76e", "Big Burn", 2, 0, points, 5);
        points.clear();

        // The Campground outline's first entry, x 4018, is the largest map x in the class.
        points.add(new SLDataPointEntry(new ClVector2d(4018,1141),   new ClVector3d(39.205182, -106.988744,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(3830,1356),   new ClVector3d(39.210170, -106.973698,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2983,916),   new ClVector3d(39.191343, -106.965973,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2910,544),   new ClVector3d(39.184091, -106.976900,7000)));
        this.addBowlArea("Campground", "ef84ac4b-ed8e-4380-be58-3a9a4be54fad", "Campground", 2, 0, points, 4);
        points.clear();

        // The outline display name is "Sam's Knob" while the label is the apostrophe-free "Sams
        // Knob" used by every call with that area.
        points.add(new SLDataPointEntry(new ClVector2d(3260,1007),   new ClVector3d(39.200950, -106.973840,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2621,1069),   new ClVector3d(39.202946, -106.963342,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2611,699),   new ClVector3d(39.190769, -106.958364,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2931,550),   new ClVector3d(39.184715, -106.973067,7000)));
        this.addBowlArea("Sam's Knob", "02b2ab12-9a85-4f78-9631-32c8eeb6c5d4", "Sams Knob",2, 0, points, 4);
        points.clear();

        // The Gated Areas outline spans x 1002 to 2546 and y 224 to 905; 224 is the smallest map y
        // in the class.
        points.add(new SLDataPointEntry(new ClVector2d(2546,444),   new ClVector3d(39.170981, -106.972608,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1040,905),   new ClVector3d(39.183690, -106.940567,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1002,565),   new ClVector3d(39.167384, -106.935503,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1774,350),   new ClVector3d(39.162360, -106.950022,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2326,224),   new ClVector3d(39.156936, -106.965570,7000)));
        this.addBowlArea("Gated Areas", "a07d8f48-5772-47d8-bb9c-80a717052704", "Gated Areas",4, 0, points, 5);
        points.clear();
    }




    /**
     * Registers building outlines with addBuilding, which takes one integer (0 in every call)
     * before the list instead of two. Each outline is a few tens of map units across and has four
     * vertices, except Elk Camp Restaurant and The Treehouse with five; the last argument follows
     * the vertex count.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // setup the square map data
        ArrayList<SLDataPointEntry> squareData = new ArrayList<SLDataPointEntry>();

        // Point 0
        SLDataPointEntry point = new SLDataPointEntry(new ClVector2d(1667, 1426), new ClVector3d(39.208641, -106.948669, 7000.0));
        // Reassigning point to a new object below leaves this element in place, because the list
        // holds the reference to the object made above and only the local variable moves on.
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

        // The first outline's vertices span x 1667 to 1686 and y 1407 to 1426, about 19 by 19 map
        // units, while latitude varies only between 39.208393 and 39.208641.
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

        // The ticket office's vertices span x 1694 to 1710, starting 8 units in x from the
        // previous outline's right edge at 1686.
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

        // The ski school vertex (1680, 1387) is 12 units in x and 6 in y from the Elk Camp
        // Gondola's first point (1692, 1381).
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

        // Elk Camp Restaurant has five vertices and passes 5. Its vertex (1001, 860) is 10 units
        // in x and 12 in y from the Elk Camp Gondola's last point (1011, 872).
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

        // Outline vertices span x 982 to 998 and y 870 to 885, just below the Elk Camp Restaurant
        // outline, which ends at y 863.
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

        // The ski school outline at Elk Camp spans x 973 to 988 and y 867 to 883, overlapping the
        // x range of the previous outline.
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

        // High Alpine Restaurant passes the "High Alpine" label, while the bowl area named "High
        // Alpine" passes "Alpine Springs".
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

        // Lynn Britt Cabin Restaurant's vertices span x 2426 to 2451 and y 975 to 991, and Lwr
        // Velvet Falls starts 1 unit in x past this outline at (2452, 982).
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

        // The Sam's outline spans x 2905 to 2919 and y 578 to 591; the Sneaky's run ends at (2919,
        // 590), 2 units in y from its vertex (2919, 588).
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

        // This ski school outline spans x 1753 to 1769 and y 1388 to 1405; the Sky Cab's first
        // point (1780, 1390) is 11 units in x from it.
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

        // Vertices span x 1973 to 1998 and y 1276 to 1298. The Sky Cab's last point (1967, 1307)
        // is 8 units in x from the next outline's vertex (1975, 1292).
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

        // The ticket office's vertices fall in nearly the same box, x 1975 to 1998 and y 1284 to
        // 1306, as the previous outline.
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

        // The Treehouse is the second five-vertex outline and passes 5; its vertices span x 1717
        // to 1731.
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

        // The Two Creeks ticket office spans x 180 to 201 and y 1515 to 1533, 35 units in x from
        // the Two Creeks lift's first point (145, 1550).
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

        // This outline's vertex (198, 1527) is within 3 map units of the previous outline's vertex
        // (199, 1530).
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

        // Ullrhof Restaurant passes "Sams Knob". Its outline starts at x 2358, 20 units from the
        // Big Burn lift's first point (2338, 824).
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

        // Up 4 Pizza's outline spans x 2504 to 2519 and y 353 to 370; the Sheer Bliss lift's last
        // point (2519, 378) is 8 units in y below vertex (2518, 370).
        addBuilding("Up 4 Pizza Restaurant", "a1ecee8a-8a42-4a36-83e7-f5d9c719dafa", "Big Burn", 0, squareData, 4);

        // -------

        squareData.clear();
    }


    @Override
    protected void bootstrapSkiAreas() {
        // no ski areas are added
        ArrayList<SLDataPointEntry> areaPoints = new ArrayList<>();

    }

    /**
     * Registers every run by calling the three private builders, the only callers of them in this
     * class.
     */
    @Override
    protected void bootstrapRuns() {
        // addRunPoints goes first, so its runs reach addRun before those of loadRuns2 and
        // bootstrapRuns2. Each helper creates its own list, so reordering these calls changes only
        // the sequence of addRun calls, not the points passed.
        addRunPoints();
        loadRuns2();
        bootstrapRuns2();
    }

    /**
     * Registers lifts with addLift, using the same argument order as addRun and one reused list.
     * Each lift has two or three entries, and in every lift except Mountain Coaster Down the first
     * entry has the larger map y. The fourth argument is 0 except for Elk Camp Gondola and Sky
     * Cab, which pass 1.
     */
    @Override
    protected void bootstrapLifts() {
        // The count passed with each lift equals the entries appended since the previous clear;
        // for example, Elk Camp Gondola appends three and passes 3.
        ArrayList<SLDataPointEntry> liftPoints = new ArrayList<>();
        // The Two Creeks lift's first point (145, 1550) lies near the ends of Eastbranch and
        // Creekside and 35 units in x from the Two Creeks ticket office outline.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(145,1550), new ClVector3d(39.212651,-106.920641, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(972,874), new ClVector3d(39.188922,-106.935919, 7000)));
        addLift("Two Creeks", "2b695928-4d01-48a9-a34f-c298b8e2daff", "Two Creeks", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Assay Hill lift's points, (1271, 1468) then (1501, 1302), roughly reverse the Assay
        // Hill run's path from (1498, 1327) to (1314, 1458).
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1271,1468), new ClVector3d(39.210320,-106.943826, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1501,1302), new ClVector3d(39.206605,-106.945229, 7000)));
        addLift("Assay Hill", "357e30bf-c1d5-46a6-9771-dd6a0dd3e139", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The gondola's middle entry (1523, 1288) is a third point between its ends, and the
        // midload lift registered later starts from the same map position.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1692,1381), new ClVector3d(39.208465,-106.948286, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1523,1288), new ClVector3d(39.206293,-106.945127, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1011,872), new ClVector3d(39.187516,-106.935613, 7000)));
        addLift("Elk Camp Gondola", "b7c8ae68-3393-44b1-a347-e293e70af603", "Elk Camp", 1, 0, liftPoints, 3);
        liftPoints.clear();
        // The last point here, (727, 564), is the one several Elk Camp runs start near, for
        // example Bull Run at (700, 571) and Grey Wolf at (746, 574).
        liftPoints.add(new SLDataPointEntry(new ClVector2d(934,873), new ClVector3d(39.188214,-106.935180, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(727,564), new ClVector3d(39.169048,-106.926695, 7000)));
        addLift("Elk Camp", "771d7bf0-c52a-4b48-8330-112578146334", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Meadows lift's two points span 151 units in x, from (1011, 849) to (1162, 809).
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1011,849), new ClVector3d(39.186837,-106.935508, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1162,809), new ClVector3d(39.184063,-106.938086, 7000)));
        addLift("Meadows", "2624fb22-a80e-411a-ac54-c70a979925fe", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Alpine Springs lift's last point (1805, 673) lies 23 units in x from Turkey Trot's
        // first entry and 41 from Log Deck's.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1482,1073), new ClVector3d(39.199497,-106.945620, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1805,673), new ClVector3d(39.180737,-106.951658, 7000)));
        addLift("Alpine Springs", "c35ffe9b-26fb-48c9-8cf2-df851de495b8", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The lift named "High Alpine" passes the "Alpine Springs" label. Its last point (1821,
        // 425) is near where Grinder, Reidar's and Green Cabin Upr begin.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1988,717), new ClVector3d(39.183307,-106.955673, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1821,425), new ClVector3d(39.168859,-106.952658, 7000)));
        addLift("High Alpine", "cd232efd-8033-4f90-983a-701c96b65ff0", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Sheer Bliss lift passes "Alpine Springs" and spans from (2052, 842) to (2519, 378),
        // ending 8 units in y below the Up 4 Pizza outline.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2052,842), new ClVector3d(39.191547,-106.955352, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2519,378), new ClVector3d(39.169560,-106.969447, 7000)));
        addLift("Sheer Bliss", "a227ac57-7af2-43a0-9ff4-ce07ed416716", "Alpine Springs", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Cirque lift has three points. Its last, (2273, 306), is 26 units in x from Hanging
        // Valley Wall's first entry and 21 from Rocky Mtn High's.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2421,423), new ClVector3d(39.170705,-106.967674, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2344,359), new ClVector3d(39.162462,-106.965962, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2273,306), new ClVector3d(39.159907,-106.964844, 7000)));
        addLift("Cirque", "e543ed42-6cfa-4739-a5cd-155252e3aa14", "Big Burn", 0, 0, liftPoints, 3);
        liftPoints.clear();
        // The Big Burn lift's last point (2542, 394) is 1 unit in x from Dallas Freeway's start
        // and 18 from Sneaky's.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2338,824), new ClVector3d(39.189629,-106.961999, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2542,394), new ClVector3d(39.169973,-106.970800, 7000)));
        addLift("Big Burn", "76b383fd-3b68-4e11-84d9-6679b270efba", "Big Burn", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Sam's Knob lift's last point (2912, 603) is 1 unit in x from the Village Express's
        // last point (2911, 603) registered next, and the two geo latitudes differ by 0.00004.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2971,893), new ClVector3d(39.197769,-106.970026, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2912,603), new ClVector3d(39.187753,-106.972424, 7000)));
        addLift("Sam's Knob", "a81a2f63-f770-4276-827a-20ef4458109c", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Village Express has three points, running from (1729, 1382) near the Base Village
        // buildings through (2241, 1119) to near Sam's Knob.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1729,1382), new ClVector3d(39.208236,-106.950036, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2241,1119), new ClVector3d(39.204511,-106.954179, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2911,603), new ClVector3d(39.187713,-106.972223, 7000)));
        addLift("Village Express", "dccdadb6-6764-4ea2-89dd-1940e28afded", "Sams Knob", 0, 0, liftPoints, 3);
        liftPoints.clear();
        // The Sky Cab passes 1 as the fourth argument and spans (1780, 1390) to (1967, 1307),
        // between the two groups of Village buildings.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1780,1390), new ClVector3d(39.208411,-106.950033, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1967,1307), new ClVector3d(39.206226,-106.952417, 7000)));
        addLift("Sky Cab", "242c6c9e-d3cd-494b-9bc5-23961ecf7d8c", "Sams Knob", 1, 0, liftPoints, 2);
        liftPoints.clear();
        // The Scooper lift's second point (2721, 982) is 22 units in x from Lwr Scooper's first
        // entry (2699, 982).
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2639,1046), new ClVector3d(39.200952,-106.964245, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2721,982), new ClVector3d(39.198929,-106.965642, 7000)));
        addLift("Scooper", "8aa2cd7f-9166-4645-83a2-fb66603f4e46", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The lift named "Coney Glade" passes the "Sams Knob" label, although a "Coney Glade"
        // label is used by runs.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2174,1109), new ClVector3d(39.201410,-106.956524, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(2597,725), new ClVector3d(39.190143,-106.965381, 7000)));
        addLift("Coney Glade", "17a268b0-545d-4789-91cf-a459d98591db", "Sams Knob", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // The Campground lift's first point (3913, 1217) sits among the ends of Lwr Slot, Lwr
        // Campground and Bearclaw. Its last, (3206, 784), is 15 units in x from Lwr Campground's
        // start.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3913,1217), new ClVector3d(39.206988,-106.980991, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3630,1019), new ClVector3d(39.202664,-106.979172, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(3206,784), new ClVector3d(39.195379,-106.976152, 7000)));
        addLift("Campground", "eec234a2-c2f1-4a9f-9987-e045ebed0059", "Campground", 0, 0, liftPoints, 3);
        liftPoints.clear();
        // The midload lift's first map point (1523, 1288) equals the gondola's middle entry, but
        // its latitude is 39.206200 instead of 39.206293. Its last point (1012, 873) is 1 unit
        // from the gondola's last (1011, 872), so this entry covers the gondola's upper segment on
        // its own.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1523,1288), new ClVector3d(39.206200,-106.945111, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1012,873), new ClVector3d(39.187562,-106.935636, 7000)));
        addLift("Elk Camp Gondola - midload", "0d6aed60-8499-427e-9e6d-91ebb19f2801", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        // Mountain Coaster Up and Down share endpoints in opposite order, (1117, 812) to (1017,
        // 720) versus (1017, 721) to (1116, 814). The order of entries is what distinguishes the
        // two directions here.
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1117,812), new ClVector3d(39.186560,-106.934874, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1017,720), new ClVector3d(39.180873,-106.935552, 7000)));
        addLift("Mountain Coaster Up", "bee1d706-72a8-4a35-a656-def7dc734a1d", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1017,721), new ClVector3d(39.180880,-106.935722, 7000)));
        liftPoints.add(new SLDataPointEntry(new ClVector2d(1116,814), new ClVector3d(39.186561,-106.935046, 7000)));
        addLift("Mountain Coaster Down", "96e4870b-f5a5-442f-b5f7-741dbcecf4c5", "Elk Camp", 0, 0, liftPoints, 2);
        liftPoints.clear();
    }

    @Override
    protected void bootstrapHikes() {
        // no hikes are added
        ArrayList<SLDataPointEntry> hikePoints = new ArrayList<>();

    }

    /**
     * Registers crosscuts with addCrosscut, the same argument order as addRun; these hold the
     * longest lists in the class, up to 21 entries. Some entries have map point (-1, -1), the only
     * negative map coordinates in the class, and they still count toward the final argument. For
     * example, Cirque Headwall appends 18 entries including one such entry and passes 18.
     */
    @Override
    protected void bootstrapCrosscuts() {
        ArrayList<SLDataPointEntry> xcutPoints = new ArrayList<>();
        // Cirque Headwall starts at (2478, 397), 57 units in x from the Cirque lift's first point
        // (2421, 423).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2478,397), new ClVector3d(39.169366,-106.968785, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2437,400), new ClVector3d(39.169346,-106.968049, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2417,402), new ClVector3d(39.169404,-106.967623, 7000)));
        // This entry's map point is (-1, -1), while its geo point is exactly the midpoint of its
        // neighbours': (39.169404 + 39.169482) / 2 = 39.169443 and (-106.967623 + -106.967197) / 2
        // = -106.96741.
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
        // Cirque Headwall passes "Gated Areas" with 4 and ends at (2034, 705), 46 units in x from
        // the High Alpine lift's first point (1988, 717).
        addCrosscut("Cirque Headwall", "37dcf571-6767-4986-8510-08eea172eb61", "Gated Areas", 4, 0, xcutPoints, 18);
        xcutPoints.clear();
        // Green Cabin Lwr, with 21 entries, is the longest list in the class. Its first point
        // (1848, 672) is 4 units in x from the High Alpine Restaurant vertex (1844, 667).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1848,672), new ClVector3d(39.180801,-106.953157, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1908,680), new ClVector3d(39.181121,-106.954036, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1985,726), new ClVector3d(39.182221,-106.954841, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2011,723), new ClVector3d(39.184038,-106.955790, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2043,743), new ClVector3d(39.184886,-106.956023, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2077,768), new ClVector3d(39.186865,-106.957027, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2068,810), new ClVector3d(39.188610,-106.956336, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2058,830), new ClVector3d(39.189488,-106.956314, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2053,844), new ClVector3d(39.190076,-106.956110, 7000)));
        // This (-1, -1) entry's latitude 39.190387 lies between its neighbours' 39.190076 and
        // 39.190648, but it is not their exact midpoint.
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
        // Green Cabin Lwr ends at (2145, 1109), at the same y as the Coney Glade lift's first
        // point (2174, 1109) and 29 units in x from it.
        addCrosscut("Green Cabin Lwr", "37ae3f22-bf2b-44bf-a9b2-0da099b382e9", "Alpine Springs", 2, 0, xcutPoints, 21);
        xcutPoints.clear();
        // Rocky Mtn High starts at (2294, 302), 21 units in x from the Cirque lift's last point
        // (2273, 306).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2294,302), new ClVector3d(39.160675,-106.964782, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2345,331), new ClVector3d(39.161811,-106.966756, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2386,357), new ClVector3d(39.165057,-106.968087, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2408,369), new ClVector3d(39.165802,-106.968763, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2439,381), new ClVector3d(39.167812,-106.969031, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2442,397), new ClVector3d(39.168840,-106.968538, 7000)));
        // This (-1, -1) entry's geo point is exactly its neighbours' midpoint: (39.168840 +
        // 39.169770) / 2 = 39.169305 and (-106.968538 + -106.968098) / 2 = -106.968318.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.169305,-106.968318, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2443,405), new ClVector3d(39.169770,-106.968098, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(2444,413), new ClVector3d(39.170300,-106.968044, 7000)));
        // Rocky Mtn High ends at (2444, 413), 23 units in x from the Cirque lift's first point
        // (2421, 423), and its count of 9 includes the (-1, -1) entry.
        addCrosscut("Rocky Mtn High", "aa9be2da-295a-4eb0-bc1e-23d1a06f7747", "Big Burn", 2, 0, xcutPoints, 9);
        xcutPoints.clear();
        // Coffee Pot starts at (1774, 689), 58 units in x from To Coffee Pot's first entry (1832,
        // 683).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1774,689), new ClVector3d(39.183478,-106.951358, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1875,781), new ClVector3d(39.187675,-106.952474, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1929,843), new ClVector3d(39.190506,-106.953976, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1965,927), new ClVector3d(39.194600,-106.953718, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1955,983), new ClVector3d(39.196102,-106.953418, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1817,1039), new ClVector3d(39.197868,-106.951347, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1726,1050), new ClVector3d(39.198281,-106.949572, 7000)));
        // This (-1, -1) entry's longitude is the exact midpoint of its neighbours', (-106.949572 +
        // -106.948764) / 2 = -106.949168, and its latitude 39.198443 is their midpoint 39.1984425
        // rounded.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.198443,-106.949168, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1649,1052), new ClVector3d(39.198604,-106.948764, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1562,1056), new ClVector3d(39.198840,-106.947588, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1516,1067), new ClVector3d(39.199187,-106.946641, 7000)));
        // A second (-1, -1) entry in the same list shows that one list may hold more than one;
        // both are counted in the 14 passed below.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.199175,-106.945837, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1451,1080), new ClVector3d(39.199225,-106.945000, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1346,1106), new ClVector3d(39.199509,-106.943880, 7000)));
        // Coffee Pot ends at (1346, 1106), 3 units in x and 14 in y from Lwr Slider's last entry
        // (1343, 1092).
        addCrosscut("Coffee Pot", "a7e2a7fd-3a00-4581-ac84-c9191909a34a", "Alpine Springs", 2, 0, xcutPoints, 14);
        xcutPoints.clear();
        // Galavant starts at (1253, 1049), 1 unit in x from No Name's entry (1252, 1068).
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1253,1049), new ClVector3d(39.196521,-106.942271, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1329,1057), new ClVector3d(39.196743,-106.942751, 7000)));
        // Galavant's (-1, -1) entry is its third of eight and counts toward the 8 passed below;
        // its latitude 39.196899 lies between the neighbours' 39.196743 and 39.197029.
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.196899,-106.943022, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1370,1060), new ClVector3d(39.197029,-106.943372, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1385,1061), new ClVector3d(39.197159,-106.943722, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1405,1060), new ClVector3d(39.197415,-106.944260, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1435,1060), new ClVector3d(39.198149,-106.944872, 7000)));
        xcutPoints.add(new SLDataPointEntry(new ClVector2d(1455,1060), new ClVector3d(39.198562,-106.945179, 7000)));
        // Galavant passes 1 as the fourth argument, unlike the other crosscuts, which pass 2 or 4.
        // It ends at (1455, 1060), 5 units in x from Naked Lady's last entry (1460, 1044).
        addCrosscut("Galavant", "43aa88a7-ed86-4734-a814-31fd6650456e", "Alpine Springs", 1, 0, xcutPoints, 8);
        xcutPoints.clear();
    }

};

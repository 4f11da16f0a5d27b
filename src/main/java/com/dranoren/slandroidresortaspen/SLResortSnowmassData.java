package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Each run is a list of paired map and GPS points, passed to addRun together with its name, an
 * identifier string, a group name and three numbers.
 */
public class SLResortSnowmassData extends SLResortSnowmass {
    // Builds the map and GPS points of each Snowmass run and registers the run.
    private  void addRunPoints()
    {
        // One list is reused for every run. It is filled, handed to addRun, then cleared before
        // the next run's points go in. If addRun kept this list object rather than its contents,
        // the clear() that follows would empty the stored run, so changing the reuse pattern
        // depends on what addRun does with the list.
        ArrayList<SLDataPointEntry> arrPoints =new ArrayList<SLDataPointEntry>();

        // Each entry pairs an integer map position (ClVector2d) with a latitude, longitude and
        // third value (ClVector3d). The third value is 7000 in every entry of this method. Across
        // all runs, map x stays within 154..2919 and map y within 308..1540. Latitude stays within
        // about 39.160..39.213 and longitude within about -106.974..-106.920, negative being west.
        // A new point far outside these ranges is worth a second look. Entries are added in the
        // order listed, and that order is the order handed to addRun.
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
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(908, 854), new ClVector3d(39.186676, -106.934119, 7000)) );

        // The last argument equals the number of entries added for the run in every call in this
        // method: Bull Run adds 11 entries and passes 11. Adding or removing a point means
        // changing this count in step. The fifth argument is 0 in every call here. Each call
        // carries its own identifier string, and no two calls here share one.
        this.addRun("Bull Run", "e88c1497-5d5b-4105-b65f-c9f121c9bf7e", "Elk Camp", 2,0,arrPoints, 11);
        // Empties the shared list so Eastbranch starts from zero entries instead of appending to
        // Bull Run's 11.
        arrPoints.clear();


        arrPoints.add(  new SLDataPointEntry( new ClVector2d(717, 1127), new ClVector3d(39.199452, -106.929377, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(522, 1152), new ClVector3d(39.19973, -106.927433, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(471, 1198), new ClVector3d(39.201732, -106.926503, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(422, 1219), new ClVector3d(39.202666, -106.92415, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(350, 1275), new ClVector3d(39.207192, -106.92257, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(316, 1355), new ClVector3d(39.208767, -106.922449, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(235, 1438), new ClVector3d(39.210585, -106.921144, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(154, 1521), new ClVector3d(39.211539, -106.920869, 7000)) );
        // 8 entries are added and 8 is passed; the group name differs from Bull Run's, so group
        // strings vary per run and must be written exactly as the other runs of the same group
        // spell them.
        this.addRun("Eastbranch", "d4f72394-db30-414e-b75f-b53e997d5d58", "Two Creeks", 2,0,arrPoints, 8);
        arrPoints.clear();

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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1009, 933), new ClVector3d(39.192293, -106.93648, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(950, 984), new ClVector3d(39.193979, -106.9359, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(873, 1037), new ClVector3d(39.194722, -106.934624, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(849, 1094), new ClVector3d(39.197061, -106.933519, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(771, 1137), new ClVector3d(39.199834, -106.931244, 7000)) );
        this.addRun("Cascade", "234a8e0d-1bb4-4f8e-b983-e4972bbb2f0c", "Two Creeks", 2,0,arrPoints, 5);
        arrPoints.clear();


        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1027, 1105), new ClVector3d(39.200791, -106.937917, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(986, 1125), new ClVector3d(39.202243, -106.938068, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(917, 1133), new ClVector3d(39.202981, -106.936136, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(829, 1149), new ClVector3d(39.202521, -106.933733, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(775, 1181), new ClVector3d(39.202606, -106.932403, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(721, 1213), new ClVector3d(39.203688, -106.931673, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(677, 1235), new ClVector3d(39.203924 , -106.930128, 7000)) );
        this.addRun("West Fork", "dba57fb4-da72-4233-a7ed-97fa1e2e6f6e", "Two Creeks", 2,0,arrPoints, 7);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1034, 956), new ClVector3d(39.195453, -106.936093, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1025, 1053), new ClVector3d(39.198233, -106.936785, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1174, 1153), new ClVector3d(39.201844, -106.939709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1214, 1204), new ClVector3d(39.202396, -106.940916, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1263, 1244), new ClVector3d(39.203546, -106.941436, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1331, 1258), new ClVector3d(39.204423, -106.94311, 7000)) );
        this.addRun("Eddy Out", "09f8545a-8864-4e0c-91ed-104b444403fc", "Two Creeks", 2,0,arrPoints, 6);
        arrPoints.clear();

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
        // Long Shot's map y goes 1025 then 1128 while x returns to 520. The count of 11 matches
        // the 11 entries regardless of their shape.
        this.addRun("Long Shot", "db33a4f7-3ba2-49c1-956b-46e09fe36f0f", "Two Creeks", 2,0,arrPoints, 11);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(746, 574), new ClVector3d(39.169343, -106.927124, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(775, 612), new ClVector3d(39.174256, -106.928755, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(850, 698), new ClVector3d(39.177228, -106.931094, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(896, 772), new ClVector3d(39.181465, -106.93266, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(915, 801), new ClVector3d(39.183151, -106.933476, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(934, 831), new ClVector3d(39.184838, -106.934291, 7000)) );
        this.addRun("Grey Wolf", "28c997b1-9686-458b-8ac9-3b2c15bf7456", "Elk Camp", 2,0,arrPoints, 6);
        arrPoints.clear();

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



        arrPoints.add(  new SLDataPointEntry( new ClVector2d(784, 567), new ClVector3d(39.170142, -106.929871, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(823, 585), new ClVector3d(39.172766, -106.931566, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(875, 621), new ClVector3d(39.17629, -106.933293, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(908, 632), new ClVector3d(39.178219, -106.933814, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(947, 680), new ClVector3d(39.179582, -106.933688, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(976, 711), new ClVector3d(39.179998, -106.934869, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(991, 742), new ClVector3d(39.181378, -106.934656, 7000)) );
        this.addRun("Gunner's View", "edda31d1-8c4d-41c9-be49-764c66f6715d", "Elk Camp", 2,0,arrPoints, 7);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(833, 579), new ClVector3d(39.169979, -106.930429, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(886, 595), new ClVector3d(39.170973, -106.932832, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(969, 636), new ClVector3d(39.173051, -106.934656, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1052, 677), new ClVector3d(39.176128, -106.935021, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1063, 722), new ClVector3d(39.17977, -106.936673, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1132, 767), new ClVector3d(39.181457, -106.938615, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1187, 779), new ClVector3d(39.182813, -106.939098, 7000)) );
        this.addRun("Sandy Park", "b468102c-3337-4d91-ba35-575a82ebe45c", "Elk Camp", 2,0,arrPoints, 7);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(937, 893), new ClVector3d(39.194526, -106.937059, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1063,  982), new ClVector3d(39.194488, -106.938271, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1260, 1135), new ClVector3d(39.198342, -106.94105, 7000)) );
        // Fourth argument is 1 here, unlike the 2 of most runs around it. Three entries, count 3.
        this.addRun("Funnel Bypass", "2f0d3c1f-4333-42f2-a37c-b0c33f32be35", "Elk Camp", 1,0,arrPoints, 3);
        arrPoints.clear();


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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1207, 1034), new ClVector3d(39.195624, -106.940341, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1229,  1051), new ClVector3d(39.195794, -106.940779, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1252, 1068), new ClVector3d(39.196396, -106.941473, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1274, 1084), new ClVector3d(39.197506, -106.941836, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1285,  1093), new ClVector3d(39.198136, -106.942349, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1296, 1101), new ClVector3d(39.198766, -106.942348, 7000)) );
        this.addRun("No Name", "aa717ba8-9c5d-4909-bd35-ff0e8fc3cc99", "Elk Camp", 2,0,arrPoints, 6);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1087, 909), new ClVector3d(39.191699, -106.938582, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1114,  940), new ClVector3d(39.192759, -106.938925, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1119, 980), new ClVector3d(39.194134, -106.938968, 7000)) );
        this.addRun("Bottoms Up", "f5649d06-9882-457d-aae5-779096486c48", "Elk Camp", 2,0,arrPoints, 3);
        arrPoints.clear();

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
        // The longest run in this method, with 14 entries and count 14. If a limit on points per
        // run is ever added, this is the case it must allow.
        this.addRun("Adam's Avenue", "c4426934-4201-41ef-8830-fea4cf9b3034", "Elk Camp", 2,0,arrPoints, 14);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1557, 808), new ClVector3d(39.188318, -106.946114, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1488,  826), new ClVector3d(39.188866, -106.944392, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1420, 853), new ClVector3d(39.189996, -106.943399, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1363, 898), new ClVector3d(39.191191, -106.943646, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1323, 935), new ClVector3d(39.193116, -106.942423, 7000)) );
        this.addRun("Slider", "3a39debe-b613-467d-82bd-a6332c3bccc4", "Alpine Springs", 2,0,arrPoints, 5);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1498, 1327), new ClVector3d(39.207159, -106.945395, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1464,  1383), new ClVector3d(39.208988, -106.943984, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1314, 1458), new ClVector3d(39.209677, -106.943711, 7000)) );
        // The name string is passed exactly as written, including its final character.
        this.addRun("Assay Hill ", "94f7e557-2a70-4fea-a4fd-340989e7fc66", "Elk Camp", 1,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1782, 665), new ClVector3d(39.18142, -106.950064, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1717, 658), new ClVector3d(39.18207, -106.945565, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1612, 656), new ClVector3d(39.181891, -106.944381, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1578, 670), new ClVector3d(39.182677, -106.942339, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1534, 677), new ClVector3d(39.184483, -106.941388, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1457, 700), new ClVector3d(39.185117, -106.939066, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1336, 786), new ClVector3d(39.187172, -106.937701, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1189, 843), new ClVector3d(39.187547, -106.936872, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1058, 867), new ClVector3d(39.188139, -106.936295, 7000)) );

        // Nine entries, count 9. The blank line above the call does not end the run; only clear()
        // does.
        this.addRun("Turkey Trot", "fd1a3e2b-4a13-41db-a34a-fb78eb5dce30", "Alpine Springs", 2,0,arrPoints, 9);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1132, 844), new ClVector3d(39.185212, -106.937832, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1118, 848), new ClVector3d(39.18569, -106.937896, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1100, 857), new ClVector3d(39.186285, -106.937961, 7000)) );
        // The group string contains an ampersand and is passed as a plain Java literal.
        this.addRun("Meadows Bypass", "0525c682-8bdc-4048-a9d2-0ee2b54d9cc8", "Pipes & Parks", 1,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1370, 1013), new ClVector3d(39.194675, -106.943145, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1364, 1025), new ClVector3d(39.195715, -106.943797, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1358, 1038), new ClVector3d(39.196822, -106.942989, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1346, 1064), new ClVector3d(39.197905, -106.943263, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1343, 1092), new ClVector3d(39.199506, -106.943038, 7000)) );
        this.addRun("Lwr Slider", "086d5411-4b32-4e07-81ab-86657c72e8a7", "Alpine Springs", 2,0,arrPoints, 5);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1650, 670), new ClVector3d(39.182418, -106.950032, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1609, 736), new ClVector3d(39.185008, -106.947072, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1568, 791), new ClVector3d(39.187725, -106.947158, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1577, 815), new ClVector3d(39.189083, -106.947029, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1495, 901), new ClVector3d(39.191825, -106.945505, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1477, 970), new ClVector3d(39.19552, -106.944862, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1434, 999), new ClVector3d(39.196662, -106.944947, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1460, 1044), new ClVector3d(39.1983, -106.945522, 7000)) );

        // Eight entries, count 8.
        this.addRun("Naked Lady", "f8a12ade-2ad3-4525-9d98-5c3728f7f7ce", "Alpine Springs", 2,0,arrPoints, 8);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1656, 837), new ClVector3d(39.190035, -106.948874, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1654, 872), new ClVector3d(39.190673, -106.948928, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1644, 908), new ClVector3d(39.192442, -106.947973, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1617, 942), new ClVector3d(39.194151, -106.947737, 7000)) );
        // Fourth argument is 3 here while the rest of this group pass 2.
        this.addRun("Tom's Trace", "c52135ce-d26e-47b4-ae76-d69b556a1fd6", "Alpine Springs", 3,0,arrPoints, 4);
        arrPoints.clear();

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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1764, 697), new ClVector3d(39.1863, -106.949733, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1718, 735), new ClVector3d(39.188091, -106.949604, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1717, 823), new ClVector3d(39.189783, -106.949926, 7000)) );
        this.addRun("Log Deck", "2ae514b5-cdef-4dcb-8755-ec833995d35c", "Alpine Springs", 2,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2340, 851), new ClVector3d(39.190343, -106.961843, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2295, 907), new ClVector3d(39.191752, -106.960126, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2273, 935), new ClVector3d(39.192906, -106.959375, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2250, 964), new ClVector3d(39.193577, -106.959654, 7000)) );
        this.addRun("Monkshood", "9517d027-b495-459d-8b78-d56ddba9bbed", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2236, 991), new ClVector3d(39.1947, -106.959504, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2211, 1042), new ClVector3d(39.19714, -106.958356, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2191, 1063), new ClVector3d(39.198227, -106.957911, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2170, 1085), new ClVector3d(39.200212, -106.956607, 7000)) );
        this.addRun("Lwr Banzai", "8e133f28-8a53-49bf-99c6-55458bec389d", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2890, 607), new ClVector3d(39.188164, -106.970962, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2658, 695), new ClVector3d(39.190081, -106.964911, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2469, 753), new ClVector3d(39.191771, -106.962594, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2346, 841), new ClVector3d(39.193461, -106.960276, 7000)) );
        this.addRun("Banzai Ridge", "0c5cc9c3-6c31-4fe3-bbb2-0e89f5c01627", "Coney Glade", 2,0,arrPoints, 4);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2898, 595), new ClVector3d(39.187665, -106.970898, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2735, 645), new ClVector3d(39.18831, -106.967593, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2512, 737), new ClVector3d(39.189522, -106.963999, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2360, 810), new ClVector3d(39.190593, -106.963329, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2303, 850), new ClVector3d(39.191482, -106.961928, 7000)) );
        // This group name appears only on this run in this method.
        this.addRun("Sunnyside", "33f5c887-cff3-4821-86b6-5e2545cf9907", "Sams Knob", 2,0,arrPoints, 5);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2886, 581), new ClVector3d(39.187091, -106.971885, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2827, 587), new ClVector3d(39.185274, -106.972529, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2796, 600), new ClVector3d(39.184954, -106.971402, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2655, 679), new ClVector3d(39.187044, -106.967057, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2446, 764), new ClVector3d(39.188307, -106.963709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2382, 789), new ClVector3d(39.188842, -106.963296, 7000)) );
        this.addRun("Max Park", "ab0fb8c6-a8d6-4632-9320-9ea20354abfe", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2481, 561), new ClVector3d(39.182551, -106.96607, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2485, 672), new ClVector3d(39.186089, -106.964997, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2486, 719), new ClVector3d(39.187732, -106.964224, 7000)) );
        this.addRun("Wineskin", "5b9e5e22-f375-4424-b3a6-1b8c3f242fb0", "Coney Glade", 2,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2543, 416), new ClVector3d(39.170333, -106.970448, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2521, 466), new ClVector3d(39.173741, -106.969063, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2509, 492), new ClVector3d(39.176109, -106.968709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2499, 565), new ClVector3d(39.181405, -106.966445, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2565, 695), new ClVector3d(39.185816, -106.966687, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2461, 748), new ClVector3d(39.187033, -106.965941, 7000)) );
        this.addRun("Dallas Freeway", "2e7fad9c-8d98-4be4-899b-2621af361126", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2583, 441), new ClVector3d(39.17161, -106.971069, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2562, 473), new ClVector3d(39.174362, -106.971187, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2553, 502), new ClVector3d(39.175804, -106.969787, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2561, 522), new ClVector3d(39.177247, -106.970104, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2574, 542), new ClVector3d(39.178825, -106.969396, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2632, 606), new ClVector3d(39.184827, -106.968602, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2648, 662), new ClVector3d(39.18604, -106.967722, 7000)) );
        this.addRun("Mick's Gully", "ce8e45de-761d-4e46-abec-64f3dc4d423c", "Big Burn", 2,0,arrPoints, 7);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2560, 390), new ClVector3d(39.170878, -106.971928, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2617, 400), new ClVector3d(39.174352, -106.972271, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2671, 444), new ClVector3d(39.17589, -106.97137, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2700, 469), new ClVector3d(39.177827, -106.971456, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2739, 498), new ClVector3d(39.181168, -106.97373, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2812, 519), new ClVector3d(39.183055, -106.973408, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2861, 536), new ClVector3d(39.18483, -106.973848, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2919, 590), new ClVector3d(39.184942, -106.973086, 7000)) );
        // The name string is passed exactly as written, including its final character. Eight
        // entries, count 8.
        this.addRun("Sneaky's ", "845d01e3-6019-49c9-a019-f7434d9077d9", "Big Burn", 2,0,arrPoints, 8);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2757, 526), new ClVector3d(39.18327, -106.972808, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2798, 592), new ClVector3d(39.184626, -106.971949, 7000)) );
        // Two entries is the fewest any run here passes, with a count of 2. Every run in this
        // method has at least two points, so none is a single point.
        this.addRun("Jack of Hearts", "f42a89c9-4d70-46a8-834d-dce39fb3d2cf", "Big Burn", 2,0,arrPoints, 2);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2396, 445), new ClVector3d(39.171926, -106.966585, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2439, 468), new ClVector3d(39.173917, -106.967062, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2464, 514), new ClVector3d(39.176739, -106.96681, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2366, 683), new ClVector3d(39.18275, -106.96386, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2369, 720), new ClVector3d(39.185534, -106.962798, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2374, 778), new ClVector3d(39.187586, -106.962336, 7000)) );
        this.addRun("Whispering Jesse", "1b438fc5-9534-495c-a561-8ecae6937b11", "Big Burn", 2,0,arrPoints, 6);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2310, 823), new ClVector3d(39.188313, -106.961757, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2230, 819), new ClVector3d(39.188927, -106.959579, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2150, 816), new ClVector3d(39.18969, -106.958281, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2099, 831), new ClVector3d(39.189885, -106.956886, 7000)) );
        this.addRun("Trestle", "cf111c01-c876-44b3-b12d-0bda0f7c204e", "Big Burn", 2,0,arrPoints, 4);
        arrPoints.clear();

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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2214, 703), new ClVector3d(39.185291, -106.95989, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2268, 759), new ClVector3d(39.18638, -106.960319, 7000)) );
        // Runs from here through Garrett Gulch under Big Burn pass 3 as the fourth argument, apart
        // from the group changes to Gated Areas in between.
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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2257, 490), new ClVector3d(39.174146, -106.96446, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2213, 501), new ClVector3d(39.174217, -106.963205, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2154, 545), new ClVector3d(39.174288, -106.96195, 7000)) );
        // Every run in the Gated Areas group in this method passes 4 as the fourth argument, and
        // no other group does.
        this.addRun("K. T. Gully", "9199ba0c-667a-44b0-a218-b7e6f113e0ae", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2189, 587), new ClVector3d(39.174695, -106.964139, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2157, 607), new ClVector3d(39.176928, -106.961853, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2124, 627), new ClVector3d(39.177348, -106.95931, 7000)) );
        this.addRun("Rock Island", "d048c232-2192-4bc7-9d16-7e2ee32dce6c", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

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

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2161, 686), new ClVector3d(39.185989, -106.95871, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2090, 777), new ClVector3d(39.189208, -106.956671, 7000)) );
        this.addRun("Camp 3", "c2754955-2688-4dc8-a21e-134bdff7f610", "Big Burn", 3,0,arrPoints, 2);
        arrPoints.clear();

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
        // Ten entries, count 10.
        this.addRun("Garrett Gulch", "bc23d302-9649-4aff-a657-4e579dcc1b2f", "Big Burn", 3,0,arrPoints, 10);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2284, 411), new ClVector3d(39.170012, -106.96519, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2249, 436), new ClVector3d(39.170607, -106.963709, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2213, 462), new ClVector3d(39.171435, -106.962958, 7000)) );
        this.addRun("Gowdy's", "94c84b76-6f62-4151-b51e-97d745b23b30", "Gated Areas", 4,0,arrPoints, 3);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2264, 403), new ClVector3d(39.167367, -106.965319, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2245, 420), new ClVector3d(39.168661, -106.96445, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2236, 429), new ClVector3d(39.169208, -106.963758, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2226, 438), new ClVector3d(39.169755, -106.963066, 7000)) );
        // Four entries, count 4.
        this.addRun("AMF", "8d5f6c7c-5344-42ab-8367-339c59a7c7f9", "Gated Areas", 4,0,arrPoints, 4);
        arrPoints.clear();

        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2247, 308), new ClVector3d(39.160429, -106.96401, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(2183, 331), new ClVector3d(39.161363, -106.960539, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1949, 387), new ClVector3d(39.164109, -106.954255, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1738, 412), new ClVector3d(39.166347, -106.951112, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1546, 446), new ClVector3d(39.167122, -106.949558, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1595, 447), new ClVector3d(39.168621, -106.949778, 7000)) );
        arrPoints.add(  new SLDataPointEntry( new ClVector2d(1732, 438), new ClVector3d(39.169356, -106.951414, 7000)) );
        // Map x drops from 2247 to 1546 and then rises to 1732 within this run. Seven entries,
        // count 7.
        this.addRun("Hanging Valley Wall", "4e1df2f3-6f25-451a-9ea5-7c71db7dfe41", "Gated Areas", 4,0,arrPoints, 7);
        // After this final clear() the list is empty when the method returns. Every run's points
        // have already been passed to addRun by then.
        arrPoints.clear();
    }
};

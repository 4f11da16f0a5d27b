package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Supplies Snowmass map data by overriding bootstrap hooks of SLResortSnowmass. Each named run or
 * area is registered as a list of paired 2D and 3D coordinates.
 */
public class SLResortSnowmassData extends SLResortSnowmass {

    @Override
    protected void bootstrapBaseAreas(){
        new ArrayList<>();
    }

    /**
     * Registers short runs, each with a display name, an identifier string, a group name, two
     * integers, its point list and that list's size.
     */
    private void bootstrapRuns2(){

        // One list is reused for every run. Points are added, the list is passed to addRun, then
        // cleared, so each run starts from an empty list. Dropping a clear() would carry the
        // previous run's points into the next run.
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        // Each entry pairs a 2D coordinate with a 3D one. The first two 3D components read as
        // latitude and longitude, and the third is 7000 for every point in this file. The float
        // literals here and the int literals elsewhere give the same value, since ints widen.
        points.add(new SLDataPointEntry(new ClVector2d(1832.0f, 683.0f), new ClVector3d(39.1816, -106.952727, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1829, 701), new ClVector3d(39.182568, -106.952352, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1828, 709), new ClVector3d(39.183868, -106.952272, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1826, 718), new ClVector3d(39.184569, -106.952062, 7000)));
        // The last argument matches the number of points added just above (4 here). Every call in
        // this file keeps that pairing, so adding or removing a point means updating the count as
        // well.
        addRun("To Coffee Pot", "d14c12d6-be83-4c95-a6f6-3cf69fea8e04", "Alpine Springs", 2, 0, points, 4);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2447, 423), new ClVector3d(39.171446, -106.968592, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2493, 445), new ClVector3d(39.17271, -106.968801, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2506, 476), new ClVector3d(39.175788, -106.968366, 7000)));
        addRun("Coyote Hollow", "4a3563c1-f8dd-4f13-a3ac-99b9fae2ea95", "Big Burn", 2, 0, points, 3);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1532, 446), new ClVector3d(39.168842, -106.944194, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1483, 459), new ClVector3d(39.169004, -106.941748, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1433, 471), new ClVector3d(39.169766, -106.940718, 7000)));
        // Every entry in the "Gated Areas" group passes 4 as the fourth argument, while the other
        // groups pass 2 or 3 in this file. The fifth argument is 0 in every call.
        addRun("Adios Ridge", "6cc91fe4-70b5-4d28-930e-dfe424600dc2", "Gated Areas", 4, 0, points, 3);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1415, 476), new ClVector3d(39.170156, -106.940525, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1383, 488), new ClVector3d(39.171017, -106.939988, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1349, 502), new ClVector3d(39.172346, -106.936029, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1327, 516), new ClVector3d(39.173177, -106.935488, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1303, 540), new ClVector3d(39.174839, -106.936190, 7000)));
        addRun("Upper Ladder", "4fbac5af-624e-4351-b81e-cf0a8a50ba9d", "Gated Areas", 4, 0, points, 5);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1101, 862), new ClVector3d(39.187445, -106.938111, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1108, 884), new ClVector3d(39.187869, -106.938202, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1112, 895), new ClVector3d(39.188069, -106.938527, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1113, 901), new ClVector3d(39.189009, -106.938732, 7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1114, 903), new ClVector3d(39.189666, -106.938904, 7000)));
        // The last four points move only a few units in 2D (x 1112 to 1115, y 895 to 906), while
        // latitude still climbs by about 0.0025. The 2D spacing along a run is therefore not
        // proportional to the 3D spacing.
        points.add(new SLDataPointEntry(new ClVector2d(1115, 906), new ClVector3d(39.190564, -106.938830, 7000)));

        // Six points are listed above, so the count is 6.
        addRun("Drumstick", "eacab03f-ae44-4786-92c9-2efd8c3591e1", "Elk Camp",2, 0,points, 6);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2194,554), new ClVector3d(39.175328, -106.962212,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2135,586), new ClVector3d(39.175853, -106.960195,7000)));
        addRun("Sunkiss", "86899b6f-542b-4697-81ff-9e6bf3b05749", "Gated Areas", 4, 0,points, 2);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2233,398), new ClVector3d(39.165970, -106.963441,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2169,460), new ClVector3d(39.167393, -106.962154,7000)));
        addRun("Ptarmigan", "ac8c6978-8f88-43be-ba4b-d78b8f0ad706", "Gated Areas", 4, 0,points, 2);
        points.clear();
    }

    @Override
    protected void bootstrapBowlAreas() {

        // This method uses the same add, register, clear cycle as the runs. Each addBowlArea call
        // receives exactly the points added since the previous clear().
        ArrayList<SLDataPointEntry> points = new ArrayList<SLDataPointEntry>();

        points.add(new SLDataPointEntry(new ClVector2d(2044,360),   new ClVector3d(39.163219, -106.957011,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2109,373),   new ClVector3d(39.168226, -106.961598,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2139,442),   new ClVector3d(39.172466, -106.961470,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2133,490),   new ClVector3d(39.176041, -106.958938,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2085,470),   new ClVector3d(39.170560, -106.958328,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1983,397),   new ClVector3d(39.166509, -106.954071,7000)));
        // East Wall lists six points, so the count is 6. Bowl areas keep the same count rule as
        // runs.
        this.addBowlArea("East Wall", "bca595f2-0ce8-4800-bd0b-6c2857ffb5f7", "Gated Areas",4, 0, points, 6);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2610,401),   new ClVector3d(39.177448, -106.971361,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2742,514),   new ClVector3d(39.181224, -106.973097,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2891,558),   new ClVector3d(39.185199, -106.973717,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2621,664),   new ClVector3d(39.185827, -106.967537,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2516,446),   new ClVector3d(39.177078, -106.969559,7000)));
        this.addBowlArea("Powerline Glades", "8e92c0a1-4154-419b-a19d-c90a47d83e1f", "Big Burn",3, 0, points, 5);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1339,517),   new ClVector3d(39.171480, -106.944604,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1377,575),   new ClVector3d(39.172819, -106.944269,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1415,633),   new ClVector3d(39.174158, -106.943934,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1306,731),   new ClVector3d(39.178812, -106.940458,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1135,694),   new ClVector3d(39.177773, -106.938379,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1255,588),   new ClVector3d(39.172624, -106.941385,7000)));
        this.addBowlArea("Hanging Valley", "79aa3d99-374f-4e29-a051-b9ab0f7ae120", "Gated Areas",4, 0, points, 6);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2795,433),   new ClVector3d(39.185367, -106.981159,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2879,552),   new ClVector3d(39.185234, -106.974352,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2735,500),   new ClVector3d(39.181773, -106.973441,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2586,389),   new ClVector3d(39.178311, -106.972529,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2647,381),   new ClVector3d(39.178544, -106.973756,7000)));
        this.addBowlArea("Sneaky's Glades", "4da9bfb4-2bc7-4467-90ca-35452abf9c85", "Big Burn", 2, 0, points, 5);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1421,631),   new ClVector3d(39.182351, -106.939961,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1342,525),   new ClVector3d(39.180288, -106.938369,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1472,501),   new ClVector3d(39.178255, -106.938712,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1538,570),   new ClVector3d(39.180251, -106.942643,7000)));
        this.addBowlArea("Frog Pond Glades", "cb0f73d2-157e-476f-b721-0d9f2caeae3b", "Gated Areas", 4, 0, points, 4);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1363,1262),   new ClVector3d(39.206271, -106.944003,7000)));
        // Two Creeks covers the widest 2D range in this file, with x from 110 to 1363 and y from
        // 553 to 1561. That is far larger than any single run's span.
        points.add(new SLDataPointEntry(new ClVector2d(110,1561),   new ClVector3d(39.213986, -106.919601,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(428,1092),   new ClVector3d(39.197157, -106.922219,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(147,760),   new ClVector3d(39.185646, -106.906533,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(555,553),   new ClVector3d(39.168981, -106.922877,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(895,889),   new ClVector3d(39.187908, -106.931729,7000)));
        // The group string need not match the display name. Here both are "Two Creeks", while the
        // Sam's Knob entry below uses "Sams Knob" as its group.
        this.addBowlArea("Two Creeks", "a57789d9-66ee-4956-80c8-92ae06cadda1", "Two Creeks", 2, 0, points, 6);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(791,545),   new ClVector3d(39.166088, -106.933947,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1717,1403),   new ClVector3d(39.208466, -106.952375,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1237,1519),   new ClVector3d(39.212186, -106.943364,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(543,551),   new ClVector3d(39.169677, -106.920043,7000)));
        this.addBowlArea("Elk Camp", "3089ac48-fb21-41c0-be08-40fca5fc4370", "Elk Camp", 2, 0, points, 4);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(1722,1402),   new ClVector3d(39.208865, -106.950526,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1110,844),   new ClVector3d(39.183256, -106.940372,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1534,660),   new ClVector3d(39.179761, -106.947711,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2002,697),   new ClVector3d(39.178594, -106.956079,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2038,1411),   new ClVector3d(39.204139, -106.963830,7000)));
        this.addBowlArea("High Alpine", "4f236da8-c710-41fd-a36b-baa95d652ac1", "Alpine Springs", 2, 0, points, 5);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2786,329),   new ClVector3d(39.167817, -106.970984,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2969,585),   new ClVector3d(39.186646, -106.982545,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2350,857),   new ClVector3d(39.191299, -106.960958,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2032,882),   new ClVector3d(39.191797, -106.954577,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1823,417),   new ClVector3d(39.170474, -106.951758,7000)));
        this.addBowlArea("Big Burn", "003b6b4b-bb49-486f-9388-6c18e7acc76e", "Big Burn", 2, 0, points, 5);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(4018,1141),   new ClVector3d(39.205182, -106.988744,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(3830,1356),   new ClVector3d(39.210170, -106.973698,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2983,916),   new ClVector3d(39.191343, -106.965973,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2910,544),   new ClVector3d(39.184091, -106.976900,7000)));
        this.addBowlArea("Campground", "ef84ac4b-ed8e-4380-be58-3a9a4be54fad", "Campground", 2, 0, points, 4);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(3260,1007),   new ClVector3d(39.200950, -106.973840,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2621,1069),   new ClVector3d(39.202946, -106.963342,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2611,699),   new ClVector3d(39.190769, -106.958364,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2931,550),   new ClVector3d(39.184715, -106.973067,7000)));
        // The display name keeps the apostrophe, but the group string does not.
        this.addBowlArea("Sam's Knob", "02b2ab12-9a85-4f78-9631-32c8eeb6c5d4", "Sams Knob",2, 0, points, 4);
        points.clear();

        points.add(new SLDataPointEntry(new ClVector2d(2546,444),   new ClVector3d(39.170981, -106.972608,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1040,905),   new ClVector3d(39.183690, -106.940567,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1002,565),   new ClVector3d(39.167384, -106.935503,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(1774,350),   new ClVector3d(39.162360, -106.950022,7000)));
        points.add(new SLDataPointEntry(new ClVector2d(2326,224),   new ClVector3d(39.156936, -106.965570,7000)));
        // This area reuses "Gated Areas" as both its name and its group, the same group string
        // given to several runs and bowl areas above.
        this.addBowlArea("Gated Areas", "a07d8f48-5772-47d8-bb9c-80a717052704", "Gated Areas",4, 0, points, 5);
        points.clear();
    }


}

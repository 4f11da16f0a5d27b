/*
 * Builds the Aspen Town buildings: nine footprints, each a list of corner entries that pair a map
 * point with a latitude, longitude and elevation. bootstrapBuildings fills one shared list per
 * building, passes it to addBuilding with a name, an identifier and the entry count, then clears
 * it before the next building starts. The other bootstrap overrides only create local lists and
 * add nothing. bootstrapRuns just calls initRuns, which does the same.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Concrete subclass of the abstract Aspen Town resort. Its overrides are virtual, so any of them
 * reached from bootstrap() inside the parent constructor runs before this class's own construction
 * finishes. None of them reads instance fields of this class.
 */
public class SLResortAspenTownData extends SLResortAspenTown
{
    private void initRuns()
    {
        ArrayList<String> depends = new ArrayList<String>();


    }

    @Override
    protected void bootstrapSkiAreas() { ArrayList<SLDataPointEntry> pois = new ArrayList<SLDataPointEntry>(); }
    @Override
    protected void				bootstrapLifts() { ArrayList<String> depends = new ArrayList<String>(); }
    @Override
    protected void bootstrapRuns() {initRuns(); }
    @Override
    protected void bootstrapHikes() { ArrayList<SLDataPointEntry> path = new ArrayList<SLDataPointEntry>(); }
    @Override
    protected void bootstrapCrosscuts() { ArrayList<String> skiAreas = new ArrayList<String>(); ArrayList<SLDataPointEntry> path = new ArrayList<>(); }
    @Override
    protected void bootstrapBowlAreas() { ArrayList<String> topPois = new ArrayList<>(); }
    @Override
    protected void bootstrapBaseAreas() { ArrayList<String> lifts = new ArrayList<>(); }

    /**
     * Registers every building with the same three steps: fill pois with corner entries, call
     * addBuilding with a name, an identifier, "dummy", 0, the list and its size, then clear the
     * list.
     */
    @Override
    protected void bootstrapBuildings()
    {
        // One list serves all nine buildings. It is emptied after each addBuilding call, so
        // addBuilding has to take what it needs from it before returning. Each block must also
        // leave it cleared for the next one.
        ArrayList<SLDataPointEntry> pois = new ArrayList<SLDataPointEntry>();
        // Ajax_Tavern
        {
            // tx and ty shift every map point in the block and are zero here, so the points are
            // the literal numbers. tz is the elevation, 7000 for every corner of every building.
            float tx = 0; float ty = 0; float tz = 7000;

            // Each entry pairs a map point with a latitude, longitude and elevation. The corners
            // run (242,338), (442,338), (442,138), (242,138): a 200 by 200 square walked along
            // y=338, then x=442, then back along y=138. The geographic corners are listed in the
            // same order.
            ClVector2d pd0 = new ClVector2d(242 + tx, 338 + ty);
            ClVector3d ll0 = new ClVector3d(39.186590 , -106.818070, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(442 + tx, 338 + ty);
            ClVector3d ll1 = new ClVector3d(39.186545, -106.817808,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(442 + tx, 138 + ty);
            ClVector3d ll2 = new ClVector3d(39.186322 , -106.817907,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(242 + tx, 138 + ty);
            ClVector3d ll3 = new ClVector3d(39.186461, -106.818092,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));

            // The final argument is the corner count and matches the four entries added above. The
            // clear must come after this call, not before it.
            this.addBuilding("Ajax Tavern", "fceca089-f7e4-47fa-bc18-f8cd4e4c3be4", "dummy", 0, pois, 4);
            pois.clear();
        }

        // Aspen_Mountain_Ski_School_Meetup
        {
            // Same square of map points as Ajax Tavern; only the geographic corners differ.
            float tx = 0; float ty = 0; float tz = 7000;

            ClVector2d pd0 = new ClVector2d(242 + tx, 338 + ty);
            ClVector3d ll0 = new ClVector3d(39.186332 , -106.818124, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(442 + tx, 338 + ty);
            ClVector3d ll1 = new ClVector3d(39.186298, -106.817985,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(442 + tx, 138 + ty);
            ClVector3d ll2 = new ClVector3d(39.186235 , -106.818004,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(242 + tx, 138 + ty);
            ClVector3d ll3 = new ClVector3d(39.186235, -106.818141,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));
            // insert building 2
            this.addBuilding("Aspen Mountain Ski School Meetup", "910d5cc8-1845-47e8-b3cb-33fa13e11497", "dummy", 0, pois, 4);
            pois.clear();
        }

        // Four_Mountain_Sports
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // From here the square starts at x=241 instead of 242, so the corners run from
            // (241,338) to (441,138).
            ClVector2d pd0 = new ClVector2d(241 + tx, 338 + ty);
            ClVector3d ll0 = new ClVector3d(39.187569 , -106.818581, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 338 + ty);
            ClVector3d ll1 = new ClVector3d(39.187500, -106.818279,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 138 + ty);
            ClVector3d ll2 = new ClVector3d(39.187367 , -106.818319,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 138 + ty);
            ClVector3d ll3 = new ClVector3d(39.187428, -106.818621,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));
            // insert building 3
            this.addBuilding("Four Mountain Sports", "5bd4e0be-8781-4fa0-ad3f-c61e87113c1e", "dummy", 0, pois, 4);
            pois.clear();

        }
        // Hotel_Jerome
        {
            // Hotel Jerome reuses the exact map square of Four Mountain Sports; only its latitude
            // and longitude corners tell the two apart.
            float tx = 0; float ty = 0; float tz = 7000;

            ClVector2d pd0 = new ClVector2d(241 + tx, 338 + ty);
            ClVector3d ll0 = new ClVector3d(39.191197 , -106.819608, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 338 + ty);
            ClVector3d ll1 = new ClVector3d(39.191101, -106.819212,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 138 + ty);
            ClVector3d ll2 = new ClVector3d(39.190785 , -106.819325,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 138 + ty);
            ClVector3d ll3 = new ClVector3d(39.190872, -106.819726,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));
            // insert building 4
            this.addBuilding("Hotel Jerome", "d669176f-b746-4c49-981a-bf738fd8557a", "dummy", 0, pois, 4);
            pois.clear();

        }
        // The_Belly_Up
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // The square moves 100 units along y, to 438 and 238, and keeps its 200-unit size. The
            // next three buildings use the same square.
            ClVector2d pd0 = new ClVector2d(241 + tx, 438 + ty);
            ClVector3d ll0 = new ClVector3d(39.187636 , -106.818948, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 438 + ty);
            ClVector3d ll1 = new ClVector3d(39.187561, -106.818627,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 238 + ty);
            ClVector3d ll2 = new ClVector3d(39.187268 , -106.818713,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 238 + ty);
            ClVector3d ll3 = new ClVector3d(39.187336, -106.819071,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));
            // insert building 5
            this.addBuilding("The Belly Up", "a87a40b0-f1c8-4d76-b650-e9be47363864", "dummy", 0, pois, 4);
            pois.clear();

        }
        // Limelight_Hotel
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // Limelight Hotel is the only building with six corners instead of four.
            ClVector2d pd0 = new ClVector2d(241 + tx, 438 + ty);
            ClVector3d ll0 = new ClVector3d(39.189411 , -106.821770, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 438 + ty);
            ClVector3d ll1 = new ClVector3d(39.189282, -106.821116,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 238 + ty);
            ClVector3d ll2 = new ClVector3d(39.188625 , -106.821304,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            // The y=238 edge is split into steps at x=341, then 291, then 241, each with its own
            // geographic corner. The outline therefore follows six points rather than a plain
            // square.
            ClVector2d pd3 = new ClVector2d(341 + tx, 238 + ty);
            ClVector3d ll3 = new ClVector3d(39.188704, -106.821644,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));

            ClVector2d pd4 = new ClVector2d(291 + tx, 238 + ty);
            ClVector3d ll4 = new ClVector3d(39.189057, -106.821546,tz);
            pois.add(new SLDataPointEntry(pd4, ll4));

            ClVector2d pd5 = new ClVector2d(241 + tx, 238 + ty);
            ClVector3d ll5 = new ClVector3d(39.189124, -106.821866,tz);
            // pois now holds six entries, which is why the addBuilding call below passes 6. If a
            // corner is added or removed here, that count must change with it.
            pois.add(new SLDataPointEntry(pd5, ll5));

            // insert building 6
            this.addBuilding("Limelight Hotel", "dc17da61-5d57-4e21-a312-7f831eca3155", "dummy", 0, pois, 6);
            // This clear must happen before Wheeler Opera House starts, or its four corners would
            // follow these six.
            pois.clear();

        }
        // Wheeler_Opera_House
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // Uses the same 241-441 by 438-238 square as The Belly Up.
            ClVector2d pd0 = new ClVector2d(241 + tx, 438 + ty);
            ClVector3d ll0 = new ClVector3d(39.189550 , -106.820026, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 438 + ty);
            ClVector3d ll1 = new ClVector3d(39.189496, -106.819754,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 238 + ty);
            ClVector3d ll2 = new ClVector3d(39.189170 , -106.819861,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 238 + ty);
            ClVector3d ll3 = new ClVector3d(39.189234, -106.820134,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));

            // insert building 7
            this.addBuilding("Wheeler Opera House", "3062e8bd-71a5-4f60-83d6-9e52ffc4aeeb", "dummy", 0, pois, 4);
            pois.clear();

        }
        // The_Little_Nell
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // The Little Nell repeats that square once more.
            ClVector2d pd0 = new ClVector2d(241 + tx, 438 + ty);
            ClVector3d ll0 = new ClVector3d(39.186711 , -106.817374, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 438 + ty);
            ClVector3d ll1 = new ClVector3d(39.186777, -106.817207,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 238 + ty);
            ClVector3d ll2 = new ClVector3d(39.186633 , -106.817104,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 238 + ty);
            ClVector3d ll3 = new ClVector3d(39.186570, -106.817282,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));

            // insert building 8
            this.addBuilding("The Little Nell", "28564886-335f-4f8e-8c79-a68ae99dd393", "dummy", 0, pois, 4);
            pois.clear();

        }
        // Element_47
        {
            float tx = 0; float ty = 0; float tz = 7000;

            // Element 47 returns to the y values 338 and 138 used by the first four buildings,
            // with x starting at 241.
            ClVector2d pd0 = new ClVector2d(241 + tx, 338 + ty);
            ClVector3d ll0 = new ClVector3d(39.186541 , -106.817748, tz);
            pois.add(new SLDataPointEntry(pd0, ll0));

            ClVector2d pd1 = new ClVector2d(441 + tx, 338 + ty);
            ClVector3d ll1 = new ClVector3d(39.186501, -106.817582,  tz);
            pois.add(new SLDataPointEntry(pd1, ll1));

            ClVector2d pd2 = new ClVector2d(441 + tx, 138 + ty);
            ClVector3d ll2 = new ClVector3d(39.186338 , -106.817620,tz);
            pois.add(new SLDataPointEntry(pd2, ll2));

            ClVector2d pd3 = new ClVector2d(241 + tx, 138 + ty);
            ClVector3d ll3 = new ClVector3d(39.186380, -106.817806,tz);
            pois.add(new SLDataPointEntry(pd3, ll3));

            // insert building 9
            this.addBuilding("Element 47", "32660b3c-618a-4ea3-888d-21197a18f956", "dummy", 0, pois, 4);
            // The last clear leaves pois empty as the method ends.
            pois.clear();

        }

    }

}

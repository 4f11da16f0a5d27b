/*
 * Supplies fixed map geometry for one mountain by overriding the bootstrap hooks of
 * SLResortAspenMountain with literal data. Each hook that has data fills an ArrayList of
 * SLDataPointEntry points, each pairing an integer ClVector2d with a ClVector3d. It then passes
 * the list to an inherited add method (addRun, addLift, addCrosscut, addBuilding or addBowlArea),
 * together with a name, an identifier string, the string "Frontside", one or two integer codes and
 * the number of points. Within a method one list is reused: it is filled, handed over, then
 * cleared before the next feature, so each add call must take what it needs during the call. The
 * ski-area, base-area and hike hooks add nothing, and the class keeps no state of its own.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

public class SLResortAspenMountainData extends SLResortAspenMountain {

    /**
     * Fills the run category by calling two private loaders and adds nothing itself. Part one runs
     * first, so its addRun calls (Norway through Aztec) all happen before part two's (Gene
     * Reardon's Run through Hanging Tree). Code that depends on the order in which runs were
     * registered sees part one's runs first. Swapping the two calls changes that order but not the
     * set of runs.
     */
    @Override
    protected void bootstrapRuns() {
        // Loads fifty runs, every one with second integer code 0.
        loadRunsPartOne();
        // Loads the remaining forty-three runs, ending with the only run whose second integer code
        // is 1.
        loadRunsPartTwo();
    }

    /**
     * Registers the first block of runs. For each run it appends the points in path order to a
     * local list, calls addRun, then clears the list. Nothing is returned and nothing survives the
     * method. In this method the first integer code is 2, 3 or 4 and the second is 0 in every
     * call.
     */
    private void loadRunsPartOne() {
        // One list serves all runs here. Because it is cleared right after each addRun, addRun can
        // rely on the list's contents only during its own call. Once it returns, the same object
        // is emptied and refilled with the next run's points.
        ArrayList<SLDataPointEntry> mt = new ArrayList<>();

        // Each entry pairs a ClVector2d of whole numbers with a ClVector3d. The third ClVector3d
        // component is 7000.00 in every entry of this file, so only the first two components tell
        // points apart. Entry order matters: for Norway the 2D second component rises 1438, 1514,
        // 1579 from first to last.
        mt.add(new SLDataPointEntry(new ClVector2d(1222,1438), new ClVector3d(39.184051,-106.825134,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1189,1514), new ClVector3d(39.184662,-106.824533,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1144,1579), new ClVector3d(39.185215,-106.823825,7000.00)));
        // Arguments are name, identifier string, "Frontside", first integer code, second integer
        // code, point list and point count. The count is 3 because three entries were added since
        // the last clear. Every add call in the file passes a count equal to the list's size at
        // the moment of the call.
        addRun("Norway", "9fc479db-f752-4dcf-9e11-17d7dd049499", "Frontside", 4, 0, mt, 3);
        // Clearing between features is required. Without it the E. 5th Ave call would receive
        // Norway's three points followed by its own three, six entries in all, while still passing
        // a count of 3.
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1183,1328), new ClVector3d(39.182745,-106.825316,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1152,1406), new ClVector3d(39.183074,-106.824662,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1124,1443), new ClVector3d(39.183519,-106.823782,7000.00)));
        addRun("E. 5th Ave", "3897993d-8045-48fe-9a29-3ae9fa3450f2", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1176,1435), new ClVector3d(39.183785,-106.82493,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1159,1439), new ClVector3d(39.183822,-106.824372,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1136,1450), new ClVector3d(39.183868,-106.823718,7000.00)));
        addRun("W. 5th Ave.", "7f98967b-bdfe-4155-b2ae-d582b9de924d", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(841,1444), new ClVector3d(39.182587,-106.820338,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(789,1472), new ClVector3d(39.183151,-106.819802,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(790,1513), new ClVector3d(39.183491,-106.819029,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(801,1576), new ClVector3d(39.18492,-106.818712,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(838,1641), new ClVector3d(39.185268,-106.818646,7000.00)));
        // Little Nell is the first run here with five points, so its count is 5. The same name is
        // used again for a lift in bootstrapLifts with a different identifier string, so a name
        // alone does not single out one feature across categories.
        addRun("Little Nell", "c1e12087-57d0-4dd0-9c93-d968a516ce02", "Frontside", 2, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(780,1292), new ClVector3d(39.179202,-106.820735,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(780,1315), new ClVector3d(39.180088,-106.820016,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(789,1455), new ClVector3d(39.182919,-106.819136,7000.00)));
        addRun("Upr Little Nell", "b629d3ba-6af9-44e6-9fb5-e0340211c4f6", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(717,1278), new ClVector3d(39.179152,-106.819812,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(709,1313), new ClVector3d(39.179897,-106.819318,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(700,1348), new ClVector3d(39.180251,-106.819137,7000.00)));
        addRun("Niagara", "60bc3551-8293-425e-86dc-8d7f4c24507d", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(831,1300), new ClVector3d(39.180533,-106.820885,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(821,1402), new ClVector3d(39.181639,-106.820349,7000.00)));
        // Two entries, the fewest passed to any add call in the file; such a run is one straight
        // segment from its first entry to its second.
        addRun("Franklin Dump", "95180dd8-6b6e-4a89-b3ff-2d08cede40ee", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(926,1332), new ClVector3d(39.181032,-106.822344,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(932,1419), new ClVector3d(39.182055,-106.821808,7000.00)));
        addRun("FIS Slalom Hill", "5caa7552-0bbc-455b-a7d6-79b7a604e3c4", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(899,1252), new ClVector3d(39.179984,-106.822516,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(953,1358), new ClVector3d(39.181161,-106.822698,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(995,1413), new ClVector3d(39.182338,-106.822881,7000.00)));
        // A second run named Magnifico is added near the end of loadRunsPartTwo, with its own
        // identifier and seven points. The two calls share only the name, so a lookup by name
        // alone could match either; the identifier strings differ.
        addRun("Magnifico", "a7f090c2-6564-461e-93b6-201a7641db7c", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1019,1440), new ClVector3d(39.182928,-106.823009,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1076,1512), new ClVector3d(39.183735,-106.823095,7000.00)));
        addRun("Normandy", "de82e376-940d-4854-936e-ad6768bba30e", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(967,1228), new ClVector3d(39.180034,-106.823332,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(967,1263), new ClVector3d(39.180246,-106.822988,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(966,1298), new ClVector3d(39.180841,-106.822967,7000.00)));
        addRun("Super 8", "9b459bfd-5acd-41cf-b17d-8eddd9fc0917", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(986,1218), new ClVector3d(39.1803,-106.82391,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1007,1304), new ClVector3d(39.181007,-106.823718,7000.00)));
        addRun("1A Lift Line", "53269c9b-4098-4dfd-99a7-1c75488288de", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1038,1200), new ClVector3d(39.18005,-106.824812,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1074,1399), new ClVector3d(39.182454,-106.823696,7000.00)));
        addRun("Corkscrew", "a6c5f279-b346-4058-93c5-22e11b2da015", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1061,1190), new ClVector3d(39.179236,-106.825649,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1102,1250), new ClVector3d(39.180479,-106.825788,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1113,1309), new ClVector3d(39.181583,-106.825171,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1124,1388), new ClVector3d(39.182687,-106.824554,7000.00)));
        // Four points, count 4. The 2D second component climbs 1190, 1250, 1309, 1388, the same
        // rising order seen in every run of this method.
        addRun("Corkscrew Gully", "2e2fd295-e80e-4309-8cb1-82efbfb4b2cf", "Frontside", 4, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1079,1420), new ClVector3d(39.183011,-106.82361,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1090,1468), new ClVector3d(39.183768,-106.82346,7000.00)));
        addRun("Lwr Corkscrew", "397e68ab-7abf-47d8-93c8-e3ebea7e57a7", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(977,1325), new ClVector3d(39.181281,-106.823031,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1014,1408), new ClVector3d(39.182354,-106.823181,7000.00)));
        addRun("Lazy 8 Gully", "18199237-5dd0-4531-9b19-3fad85ba6efd", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(960,1094), new ClVector3d(39.178437,-106.823482,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(842,1202), new ClVector3d(39.178296,-106.822709,7000.00)));
        addRun("Silver Rush", "a52009e4-09d4-4387-89bf-fcd381c533fc", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(833,1021), new ClVector3d(39.175027,-106.82346,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(843,1034), new ClVector3d(39.176098,-106.823471,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(870,1069), new ClVector3d(39.178433,-106.822237,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(870,1160), new ClVector3d(39.178812,-106.821443,7000.00)));
        addRun("Silver Queen", "6bf0988f-6d15-4e87-aeed-70af43b0b9d4", "Frontside", 4, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(749,752), new ClVector3d(39.166313,-106.826031,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(736,768), new ClVector3d(39.166917,-106.825388,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(803,869), new ClVector3d(39.169984,-106.825045,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(809,915), new ClVector3d(39.171168,-106.824701,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(816,961), new ClVector3d(39.172775,-106.82453,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(823,1007), new ClVector3d(39.174332,-106.823328,7000.00)));
        // International has six points, tied with Copper Bowl and Gentleman's Ridge for the
        // longest path in this method; the count 6 equals the entries added since the previous
        // clear.
        addRun("International", "683aaec0-d7f9-4cdd-93f6-b3e687a00e89", "Frontside", 3, 0, mt, 6);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(575,804), new ClVector3d(39.165556,-106.822673,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(565,851), new ClVector3d(39.166881,-106.821595,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(631,938), new ClVector3d(39.169271,-106.822073,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(658,1015), new ClVector3d(39.171984,-106.821574,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(639,1112), new ClVector3d(39.173268,-106.82056,7000.00)));
        addRun("Spar Gulch", "60cf8f06-d394-484a-a6b9-525b0bd2a467", "Frontside", 2, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(719,778), new ClVector3d(39.167095,-106.824852,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(665,830), new ClVector3d(39.167424,-106.823725,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(611,881), new ClVector3d(39.167986,-106.822556,7000.00)));
        addRun("Bear Paw", "6ffd8f16-ba8c-44bd-9d02-2d859e85a506", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(755,821), new ClVector3d(39.16791,-106.824787,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(699,874), new ClVector3d(39.168164,-106.823779,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(643,927), new ClVector3d(39.168868,-106.82262,7000.00)));
        addRun("S1", "fbe34cf0-7fde-4ae8-b3b6-c6f2df654417", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(758,868), new ClVector3d(39.169308,-106.824616,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(713,909), new ClVector3d(39.169187,-106.823543,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(668,950), new ClVector3d(39.169567,-106.822652,7000.00)));
        addRun("Short Snort", "3b87fd61-ebd5-4751-a048-8185e4838e88", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(780,887), new ClVector3d(39.16999,-106.824487,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(726,930), new ClVector3d(39.169978,-106.82336,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(672,973), new ClVector3d(39.170307,-106.822449,7000.00)));
        addRun("Zaugg Dump", "5b39e078-9e3e-4b5a-a8c7-a582945e2867", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(783,933), new ClVector3d(39.170755,-106.82438,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(682,1006), new ClVector3d(39.171114,-106.822362,7000.00)));
        addRun("Perry's Prowl", "1a311956-5e9b-443e-8a68-dfb1849c60b4", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(797,960), new ClVector3d(39.171287,-106.824337,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(675,1050), new ClVector3d(39.171496,-106.82233,7000.00)));
        addRun("Last Dollar", "8f93fa27-c5e1-4898-8514-80e3597817a5", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(801,987), new ClVector3d(39.17177,-106.824208,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(661,1081), new ClVector3d(39.17197,-106.82218,7000.00)));
        addRun("Cone 1", "f71a6685-3d68-4c42-9503-8fcd973f95bd", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(799,1013), new ClVector3d(39.172385,-106.82395,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(671,1099), new ClVector3d(39.172344,-106.821976,7000.00)));
        addRun("Cone 2", "ab4e4ee3-936a-428b-b207-18886962f452", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(811,1027), new ClVector3d(39.173001,-106.823822,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(668,1127), new ClVector3d(39.17286,-106.821794,7000.00)));
        addRun("Rayburn's", "8bb1582a-67d6-4285-b230-87caadd7de3c", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(479,862), new ClVector3d(39.168908,-106.819702,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(644,1011), new ClVector3d(39.171446,-106.821032,7000.00)));
        addRun("Shoulder of Bell", "806f7105-1ae2-4a85-8746-bfa14b6e8734", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(499,915), new ClVector3d(39.169707,-106.81968,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(536,960), new ClVector3d(39.170724,-106.819718,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(571,968), new ClVector3d(39.171475,-106.82027,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(624,1036), new ClVector3d(39.172644,-106.820174,7000.00)));
        addRun("Nose of Bell", "abc119fd-a6e7-43de-94b7-1cac3a7e115c", "Frontside", 3, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(711,713), new ClVector3d(39.1646,-106.826569,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(643,759), new ClVector3d(39.165336,-106.824369,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(594,796), new ClVector3d(39.165773,-106.823102,7000.00)));
        addRun("FIS Trail", "ff3f9286-b4c6-48a2-af72-db5d8a4ad98b", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(452,804), new ClVector3d(39.167619,-106.819884,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(569,901), new ClVector3d(39.16846,-106.821129,7000.00)));
        addRun("Bell Meadow", "8e7d7ea9-8e76-4941-94a6-9372388ca5f7", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(437,764), new ClVector3d(39.16529,-106.819884,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(491,801), new ClVector3d(39.165935,-106.820646,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(532,831), new ClVector3d(39.165748,-106.821665,7000.00)));
        addRun("Face of Bell", "48986b3a-80f6-49be-92d4-672449654505", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(413,697), new ClVector3d(39.16306,-106.819648,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(514,768), new ClVector3d(39.163461,-106.821536,7000.00)));
        addRun("Sunrise/Sunset", "5d76d441-af45-40a5-8a71-ba24e6100205", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(687,696), new ClVector3d(39.162902,-106.826579,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(650,733), new ClVector3d(39.163356,-106.825656,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(588,769), new ClVector3d(39.163868,-106.823768,7000.00)));
        addRun("Red's Run", "d21871d5-4f93-47b0-81bf-57a50406fe7d", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(219,766), new ClVector3d(39.164794,-106.816062,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(339,839), new ClVector3d(39.167219,-106.817124,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(417,926), new ClVector3d(39.169904,-106.817633,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(472,991), new ClVector3d(39.171345,-106.818587,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(568,1048), new ClVector3d(39.172586,-106.81954,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(625,1098), new ClVector3d(39.173554,-106.820138,7000.00)));
        addRun("Copper Bowl", "3d90ef8c-4268-439b-af9c-3c7b0b1f3ef0", "Frontside", 2, 0, mt, 6);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(241,675), new ClVector3d(39.160937,-106.817732,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(202,710), new ClVector3d(39.161175,-106.817024,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(206,753), new ClVector3d(39.161579,-106.81653,7000.00)));
        addRun("Lazy Boy", "215711fc-a8a9-4ee4-9133-d4dd00790773", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(269,679), new ClVector3d(39.162102,-106.818118,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(241,701), new ClVector3d(39.162714,-106.81726,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(228,745), new ClVector3d(39.163326,-106.816402,7000.00)));
        addRun("Siebert's", "20601c0a-afdd-470b-a7cf-77c0868b6262", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(338,694), new ClVector3d(39.163017,-106.81829,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(254,762), new ClVector3d(39.163726,-106.816616,7000.00)));
        addRun("Knowlton's", "cfeff620-3a7e-461e-8ca0-823e1c16ac21", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(367,720), new ClVector3d(39.164065,-106.818547,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(329,749), new ClVector3d(39.164353,-106.81755,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(291,778), new ClVector3d(39.165156,-106.816573,7000.00)));
        addRun("Back of Bell #1", "86c1bf32-2130-41ab-9474-ee13566d6c4e", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(392,708), new ClVector3d(39.163982,-106.819277,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(383,746), new ClVector3d(39.165012,-106.819164,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(368,779), new ClVector3d(39.165908,-106.817936,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(349,823), new ClVector3d(39.166803,-106.817346,7000.00)));
        addRun("Back of Bell #2", "a23ff9ec-43e0-4bf1-8272-00ec4a7e28b9", "Frontside", 3, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(404,734), new ClVector3d(39.165513,-106.81917,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(424,780), new ClVector3d(39.167239,-106.81903,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(409,838), new ClVector3d(39.167753,-106.818553,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(401,893), new ClVector3d(39.168084,-106.81771,7000.00)));
        addRun("Keith Glen", "7a0b1eeb-f8da-4a29-8071-4621e8247348", "Frontside", 3, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(228,797), new ClVector3d(39.166777,-106.815253,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(292,875), new ClVector3d(39.169254,-106.81505,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(356,952), new ClVector3d(39.170467,-106.815479,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(388,969), new ClVector3d(39.172574,-106.816691,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(420,986), new ClVector3d(39.173085,-106.817689,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(485,1019), new ClVector3d(39.172542,-106.818397,7000.00)));
        addRun("Gentleman's Ridge", "f1ff3fde-8127-48fe-86d3-2ff434f1ed3d", "Frontside", 3, 0, mt, 6);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(297,861), new ClVector3d(39.167393,-106.815779,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(362,881), new ClVector3d(39.167968,-106.816852,7000.00)));
        addRun("Glade #1", "6d19240e-0414-4b63-bfb3-a322a17ac450", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(325,894), new ClVector3d(39.168824,-106.815715,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(386,912), new ClVector3d(39.169232,-106.817067,7000.00)));
        addRun("Glade #2", "44720461-9614-4a71-ab52-c6d8bd8b6b7a", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(348,930), new ClVector3d(39.170254,-106.815801,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(384,944), new ClVector3d(39.170675,-106.816777,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(425,955), new ClVector3d(39.170862,-106.817839,7000.00)));
        addRun("Glade #3", "a6921491-b73f-442b-8604-98caf1611f93", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(389,987), new ClVector3d(39.171302,-106.8155,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(414,1010), new ClVector3d(39.172145,-106.815441,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(454,1043), new ClVector3d(39.172954,-106.816198,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(580,1133), new ClVector3d(39.174944,-106.819143,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(644,1182), new ClVector3d(39.175437,-106.819341,7000.00)));
        addRun("Jackpot", "61d71e2c-df9a-473e-8fb5-830d0e9299d2", "Frontside", 4, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(367,1001), new ClVector3d(39.173315,-106.816015,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(462,1103), new ClVector3d(39.174284,-106.816412,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(549,1171), new ClVector3d(39.17542,-106.818311,7000.00)));
        addRun("Bingo Glades", "98a89c56-7643-47ad-ad63-a752317f90a6", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1110,990), new ClVector3d(39.176262,-106.828513,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1133,1032), new ClVector3d(39.177531,-106.827698,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1096,1091), new ClVector3d(39.178377,-106.826512,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1059,1150), new ClVector3d(39.178957,-106.826164,7000.00)));
        // Aztec is the last run of part one. The clear that follows leaves the list empty as the
        // method returns, and since the list is local it is not seen again.
        addRun("Aztec", "71352d66-0b40-4000-be4d-2e4fe0bb576a", "Frontside", 3, 0, mt, 4);
        mt.clear();
    }

    /**
     * Registers the second block of runs with the same fill, add, clear cycle as part one. It uses
     * its own fresh list, so nothing left from part one can carry over. The first integer code is
     * again 2, 3 or 4, and the second code is 0 in every call except the last one, Hanging Tree.
     */
    private void loadRunsPartTwo() {
        ArrayList<SLDataPointEntry> mt = new ArrayList<>();

        mt.add(new SLDataPointEntry(new ClVector2d(853,912), new ClVector3d(39.173551,-106.824951,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(858,951), new ClVector3d(39.174187,-106.824469,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(919,1023), new ClVector3d(39.175988,-106.824544,7000.00)));
        // First run of part two: three entries, count 3, first code 2.
        addRun("Gene Reardon's Run", "b3c94d12-1d03-41c7-a12c-a6e6299f6a26", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(874,916), new ClVector3d(39.173434,-106.825488,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(937,1007), new ClVector3d(39.175057,-106.825445,7000.00)));
        addRun("Roch Run", "af0a251e-14c7-4493-add7-5dad89c01f05", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(818,828), new ClVector3d(39.169175,-106.826368,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(831,856), new ClVector3d(39.170477,-106.82567,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(845,883), new ClVector3d(39.172445,-106.825788,7000.00)));
        addRun("Upr Roch Run", "e1d8bd73-03f3-4942-9197-3c6d51782900", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(971,1046), new ClVector3d(39.175946,-106.825316,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1038,1161), new ClVector3d(39.178832,-106.825273,7000.00)));
        addRun("Lwr Roch Run", "153d3162-0cf8-497e-9f01-71b8e89febd8", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(382,490), new ClVector3d(39.152379,-106.820703,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(420,507), new ClVector3d(39.153324,-106.820746,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(489,558), new ClVector3d(39.154694,-106.822312,7000.00)));
        addRun("Buckhorn", "bebde6fc-9065-4f7e-8c05-582a29b4f93f", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(504,568), new ClVector3d(39.155466,-106.8239,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(541,597), new ClVector3d(39.156569,-106.824876,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(568,627), new ClVector3d(39.158485,-106.825536,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(631,666), new ClVector3d(39.159185,-106.826692,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(679,664), new ClVector3d(39.162098,-106.826797,7000.00)));
        // The name string ends in a space and is passed exactly as written, so any code that
        // compares run names must include that space to match this run. The 2D second component
        // rises 568, 597, 627, 666, then falls to 664 at the last point. The runs of part one rise
        // strictly.
        addRun("Midway Road ", "ba03ab12-621d-4f30-b504-e4ae68113145", "Frontside", 2, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(498,591), new ClVector3d(39.155649,-106.823342,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(491,661), new ClVector3d(39.160703,-106.822902,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(574,791), new ClVector3d(39.164645,-106.82318,7000.00)));
        addRun("Midnight", "8a9f6e44-03cb-488c-b89d-92b022477e02", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(407,538), new ClVector3d(39.155291,-106.821787,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(486,617), new ClVector3d(39.156557,-106.822913,7000.00)));
        addRun("Summit", "2c0275a6-b348-4982-9bda-02f7bb35ea8d", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(356,505), new ClVector3d(39.153952,-106.820274,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(408,523), new ClVector3d(39.154855,-106.821121,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(461,541), new ClVector3d(39.155026,-106.822355,7000.00)));
        addRun("Cutoff", "23eb32ec-a470-4034-b10b-c9dc7fcd8280", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(352,497), new ClVector3d(39.152445,-106.819791,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(342,517), new ClVector3d(39.153696,-106.82007,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(377,559), new ClVector3d(39.155008,-106.819818,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(444,605), new ClVector3d(39.156735,-106.821926,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(473,637), new ClVector3d(39.158354,-106.822848,7000.00)));
        addRun("Dipsey Doodle", "6aca1236-304c-48d7-846c-1e7c505bf397", "Frontside", 2, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(303,526), new ClVector3d(39.155283,-106.819254,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(403,612), new ClVector3d(39.156685,-106.820327,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(453,654), new ClVector3d(39.157295,-106.821513,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(504,697), new ClVector3d(39.159103,-106.822698,7000.00)));
        addRun("Pussyfoot", "d86f9d29-107f-4c49-bd6d-38cf062da7bf", "Frontside", 3, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(578,642), new ClVector3d(39.158855,-106.825233,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(575,678), new ClVector3d(39.161094,-106.824493,7000.00)));
        addRun("North American", "94d6a5a1-7cd6-4187-9df1-5a4ffde967a2", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(507,649), new ClVector3d(39.159146,-106.823484,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(584,687), new ClVector3d(39.160075,-106.82386,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(558,743), new ClVector3d(39.161477,-106.823356,7000.00)));
        addRun("Pump House Hill", "7de5d643-89a6-4042-a0a0-2055e4cf9bae", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(654,674), new ClVector3d(39.160976,-106.825631,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(673,700), new ClVector3d(39.161627,-106.825158,7000.00)));
        addRun("Percy", "3db53d8a-e924-4764-a71e-d4c8969ff2bd", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(501,645), new ClVector3d(39.160444,-106.826414,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(584,684), new ClVector3d(39.160582,-106.82577,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(593,685), new ClVector3d(39.161491,-106.824086,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(623,701), new ClVector3d(39.161985,-106.823528,7000.00)));
        // Between the second and third entries the 2D vector moves only from (584,684) to
        // (593,685), while the 3D first component moves from 39.160582 to 39.161491. Spacing in 2D
        // and in 3D is therefore not proportional along this run.
        addRun("Tourtelotte Park", "a104c82a-7244-41da-8d33-7184acbca298", "Frontside", 2, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(832,989), new ClVector3d(39.175024,-106.823797,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(923,1041), new ClVector3d(39.176364,-106.824333,7000.00)));
        addRun("Schiller", "e0fcd7fe-e8bd-4fd5-bbb1-ab0f18351de4", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1181,1258), new ClVector3d(39.181155,-106.82657,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1218,1408), new ClVector3d(39.183358,-106.82553,7000.00)));
        addRun("Strawpile", "ef639542-3157-4755-8172-cf59e85924e4", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(243,503), new ClVector3d(39.153801,-106.816844,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(150,528), new ClVector3d(39.154638,-106.815234,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(80,579), new ClVector3d(39.1555,-106.813893,7000.00)));
        addRun("Walsh's", "068e5c4e-0b45-42b3-97fe-228fc58d8fc5", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(207,543), new ClVector3d(39.15549,-106.816769,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(146,562), new ClVector3d(39.155802,-106.81576,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(102,588), new ClVector3d(39.155766,-106.814816,7000.00)));
        addRun("Hyrup's", "74237b37-783e-4d09-b72a-37d6233329be", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(176,583), new ClVector3d(39.156497,-106.8159,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(102,636), new ClVector3d(39.156864,-106.814558,7000.00)));
        addRun("Kristi", "3d24b0e0-cf1a-45d6-89b8-f1a5b1628532", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(72,596), new ClVector3d(39.156122,-106.813722,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(73,648), new ClVector3d(39.157941,-106.814097,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(99,681), new ClVector3d(39.15865,-106.813491,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(125,714), new ClVector3d(39.160192,-106.814172,7000.00)));
        addRun("Lud's Lane", "0260f691-9786-4343-a220-f33f158fd1e7", "Frontside", 3, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(240,527), new ClVector3d(39.155174,-106.81738,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(183,598), new ClVector3d(39.156876,-106.816318,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(171,639), new ClVector3d(39.1584,-106.816093,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(127,749), new ClVector3d(39.159188,-106.814993,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(157,759), new ClVector3d(39.162036,-106.814121,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(187,769), new ClVector3d(39.164517,-106.814827,7000.00)));
        // Northstar has six points, the most in part two apart from Silver Bell and the second
        // Magnifico; count 6.
        addRun("Northstar", "781aee3b-3350-4d1f-8401-4818eba0e849", "Frontside", 3, 0, mt, 6);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(249,806), new ClVector3d(39.166488,-106.815738,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(329,850), new ClVector3d(39.167029,-106.81664,7000.00)));
        addRun("Copper Connector", "1a620f79-e588-4285-8d36-99abfbdef442", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(253,575), new ClVector3d(39.158451,-106.818163,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(243,611), new ClVector3d(39.159338,-106.817809,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(244,647), new ClVector3d(39.160258,-106.817841,7000.00)));
        addRun("Bellisimo", "d2c8dd40-b404-48d8-b769-e280e9423a56", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(293,602), new ClVector3d(39.15945,-106.819386,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(337,632), new ClVector3d(39.160495,-106.819891,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(380,662), new ClVector3d(39.161223,-106.820717,7000.00)));
        addRun("Silver Dip", "9bf702c2-e945-48a5-a661-34ccccf7b066", "Frontside", 2, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(351,611), new ClVector3d(39.158768,-106.820309,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(413,668), new ClVector3d(39.161206,-106.821189,7000.00)));
        addRun("Blondie's", "ccc45a24-4301-4ef0-ba53-7409d70e97e7", "Frontside", 3, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(612,716), new ClVector3d(39.161596,-106.824708,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(602,727), new ClVector3d(39.16196,-106.824802,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(592,738), new ClVector3d(39.162524,-106.824558,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(572,760), new ClVector3d(39.163187,-106.823603,7000.00)));
        addRun("Gretl's", "8127d02d-9379-4f73-86de-9b8804979465", "Frontside", 2, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(638,1138), new ClVector3d(39.174157,-106.820138,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(661,1205), new ClVector3d(39.176109,-106.819489,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(693,1252), new ClVector3d(39.17896,-106.819312,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(755,1264), new ClVector3d(39.178906,-106.820889,7000.00)));
        addRun("Kleenex Corner", "0febcbdc-4fee-4d75-ad17-21b1fe4787b7", "Frontside", 2, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(395,621), new ClVector3d(39.15917,-106.821382,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(427,661), new ClVector3d(39.160024,-106.821629,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(458,701), new ClVector3d(39.161143,-106.821575,7000.00)));
        addRun("Blazing Star", "c9314478-2fa4-48a3-958e-d98e4ed49e0c", "Frontside", 3, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1168,1015), new ClVector3d(39.176446,-106.82891,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1379,1160), new ClVector3d(39.180247,-106.829554,7000.00)));
        // Traynor Ridge is registered twice in the file: here as a two-point run, and in
        // bootstrapBowlAreas as a four-point area with a different identifier string.
        addRun("Traynor Ridge", "ca956628-a7e9-4675-8560-eae4e8e77337", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1191,1049), new ClVector3d(39.17756,-106.828738,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1126,1173), new ClVector3d(39.179714,-106.826764,7000.00)));
        // T1 through T6 are six consecutive runs with first code 4; each has two points except T3,
        // which has three.
        addRun("T1", "090985bc-1f94-4609-a597-cedba7b0e86d", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1218,1073), new ClVector3d(39.178525,-106.828996,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1151,1182), new ClVector3d(39.180147,-106.82714,7000.00)));
        addRun("T2", "2d7b25db-36ed-4e3e-8600-214789c4f773", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1262,1100), new ClVector3d(39.179098,-106.829029,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1224,1153), new ClVector3d(39.179827,-106.827923,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1186,1206), new ClVector3d(39.180522,-106.827365,7000.00)));
        addRun("T3", "4d4425c2-51c6-4984-b40d-76002caeb0ed", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1297,1124), new ClVector3d(39.179548,-106.829103,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1224,1231), new ClVector3d(39.180788,-106.827548,7000.00)));
        addRun("T4", "890ead12-1304-4ff9-9be3-acf3ddad16cc", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1317,1135), new ClVector3d(39.179839,-106.8292,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1244,1238), new ClVector3d(39.181021,-106.827634,7000.00)));
        addRun("T5", "2bacbd4a-3b0f-4caa-b1e7-440112f83b5f", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1350,1187), new ClVector3d(39.181327,-106.82921,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1310,1283), new ClVector3d(39.182101,-106.828019,7000.00)));
        addRun("T6", "91a8d7b7-964a-462b-82d7-077d2bc97d5f", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(306,491), new ClVector3d(39.152869,-106.819161,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(294,517), new ClVector3d(39.154806,-106.81892,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(281,543), new ClVector3d(39.155869,-106.818281,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(291,552), new ClVector3d(39.156434,-106.818955,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(306,563), new ClVector3d(39.156716,-106.819291,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(322,574), new ClVector3d(39.156999,-106.819628,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(348,590), new ClVector3d(39.158079,-106.820108,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(384,601), new ClVector3d(39.158636,-106.821035,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(399,604), new ClVector3d(39.158792,-106.821449,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(414,608), new ClVector3d(39.158948,-106.821863,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(439,617), new ClVector3d(39.161051,-106.822019,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(457,623), new ClVector3d(39.161589,-106.822562,7000.00)));
        // Silver Bell has twelve points, more than any other run, and passes 12 as its count.
        // Neighbouring entries can sit close together: from (399,604) to (414,608) the 2D vector
        // moves by only 15 and 4.
        addRun("Silver Bell", "5b9ea43c-3dd6-496d-b5da-8abd51a9373c", "Frontside", 2, 0, mt, 12);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1033,1181), new ClVector3d(39.179413,-106.82488,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1015,1201), new ClVector3d(39.179902,-106.824521,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(997,1205), new ClVector3d(39.180013,-106.824019,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(979,1210), new ClVector3d(39.179744,-106.823591,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(956,1217), new ClVector3d(39.179659,-106.821586,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(934,1226), new ClVector3d(39.179025,-106.821699,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(816,1262), new ClVector3d(39.179039,-106.821297,7000.00)));
        // Second Magnifico run: seven entries and count 7, with an identifier string distinct from
        // the Magnifico in loadRunsPartOne.
        addRun("Magnifico", "8f2663fe-2ea3-4d4d-9d8e-cbfc7cd158ec", "Frontside", 2, 0, mt, 7);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1037,1419), new ClVector3d(39.182664,-106.823296,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(917,1435), new ClVector3d(39.182373,-106.820968,7000.00)));
        addRun("Tower 7 Road", "7bcc4068-91ee-4972-aea8-8180a40172f4", "Frontside", 2, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(819,1064), new ClVector3d(39.175325,-106.822674,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(796,1141), new ClVector3d(39.176644,-106.821365,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(787,1219), new ClVector3d(39.178287,-106.820163,7000.00)));
        addRun("Silver Queen Ridge", "14235572-e84c-43b2-8431-bdff0b2d1003", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(806,1061), new ClVector3d(39.174469,-106.822427,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(780,1108), new ClVector3d(39.175018,-106.821467,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(683,1188), new ClVector3d(39.175201,-106.820485,7000.00)));
        addRun("Bonnie Bell", "d1385e90-2a8c-4ae0-b889-7f102fc5f1fb", "Frontside", 4, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(433,801), new ClVector3d(39.16798,-106.819101,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(524,1018), new ClVector3d(39.171283,-106.81923,7000.00)));
        addRun("Ridge of Bell", "1c0ae724-abd0-4cdc-9ac8-fe2ab8ea556a", "Frontside", 4, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(421,730), new ClVector3d(39.163676,-106.819863,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(554,816), new ClVector3d(39.164449,-106.821625,7000.00)));
        // Hanging Tree is the only run whose second integer code is 1 rather than 0. Both bowl
        // areas also pass 1 in that position, while every lift and crosscut passes 0.
        addRun("Hanging Tree", "17452100-7fd1-457f-932c-408f0dbf1a59", "Frontside", 3, 1, mt, 2);
        mt.clear();
    }

    /**
     * Adds no ski areas. The body only creates a list and makes no add call, so this hook
     * contributes no entries.
     */
    @Override
    protected void bootstrapSkiAreas() {
        new ArrayList<>();
    }

    /**
     * Registers eight lifts with addLift, using the same fill, call, clear cycle and the same
     * argument order as runs. The first integer code is 1 for the Silver Queen Gondola and 0 for
     * the other seven; the second code is 0 for all eight.
     */
    @Override
    protected void bootstrapLifts() {
        ArrayList<SLDataPointEntry> mt;

        // One list shared by all lifts. It is declared on the line above and created here, so it
        // starts empty for the first lift.
        mt = new ArrayList<>();

        mt.add(new SLDataPointEntry(new ClVector2d(817,1666), new ClVector3d(39.186232,-106.818219,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(658,1374), new ClVector3d(39.180138,-106.818439,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(517,1058), new ClVector3d(39.174053,-106.818678,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(381,704), new ClVector3d(39.163309,-106.819088,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(313,639), new ClVector3d(39.154581,-106.819345,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(307,550), new ClVector3d(39.152703,-106.819427,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(344,482), new ClVector3d(39.151528,-106.819451,7000.00)));
        // Seven points, the most of any lift, with count 7. Along the list the 2D second component
        // falls from 1666 to 482, the reverse of the rising order in runs such as Norway (1438 to
        // 1579). Every lift in this method lists its points in falling order of that component.
        addLift("Silver Queen Gondola", "63abab02-a2c8-45ff-9ee0-640ac47e5a52", "Frontside", 1, 0, mt, 7);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(852,1667), new ClVector3d(39.186259,-106.818604,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(798,1330), new ClVector3d(39.180633,-106.820327,7000.00)));
        // Same name as the Little Nell run; only the differing identifier strings separate the
        // two.
        addLift("Little Nell", "67b66699-626b-4644-a4e6-b645171a27a0", "Frontside", 0, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1127,1595), new ClVector3d(39.185747,-106.822924,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1033,1362), new ClVector3d(39.181252,-106.823825,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(951,1054), new ClVector3d(39.176835,-106.824717,7000.00)));
        addLift("Shadow Mountain", "6c63c9ed-67df-4eb0-8012-2e609d25dc28", "Frontside", 0, 0, mt, 3);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(1061,1062), new ClVector3d(39.177257,-106.826963,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(710,667), new ClVector3d(39.162716,-106.827171,7000.00)));
        // The name ends with a space and is kept exactly as written. It is a different string from
        // the crosscut "Ruthie's Run" in bootstrapCrosscuts, so the two do not match by name.
        addLift("Ruthie's ", "85250ef3-e1ca-41eb-81ec-4b5bbf029d39", "Frontside", 0, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(564,797), new ClVector3d(39.164824,-106.822474,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(468,715), new ClVector3d(39.160632,-106.821749,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(397,608), new ClVector3d(39.156115,-106.820957,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(363,482), new ClVector3d(39.152546,-106.820347,7000.00)));
        addLift("Ajax Express", "c6c0444e-2f38-4515-8748-f5309d17eb8b", "Frontside", 0, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(579,839), new ClVector3d(39.166924,-106.822259,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(746,733), new ClVector3d(39.165386,-106.826711,7000.00)));
        addLift("F.I.S.", "fd757e03-cbd3-4cd1-b19f-1f31d3b8237d", "Frontside", 0, 0, mt, 2);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(211,793), new ClVector3d(39.166164,-106.814799,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(199,664), new ClVector3d(39.158996,-106.816918,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(247,559), new ClVector3d(39.155484,-106.817957,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(322,481), new ClVector3d(39.15197,-106.819016,7000.00)));
        // Gent's Ridge and the run Gentleman's Ridge are separate strings with separate
        // identifiers; no link between them is made here.
        addLift("Gent's Ridge", "a4592dca-8106-436b-b2e3-c17c8dfbf758", "Frontside", 0, 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(691,1379), new ClVector3d(39.180822,-106.818732,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(391,684), new ClVector3d(39.163466,-106.819437,7000.00)));
        addLift("Bell Mountain", "ad386dbc-3bcf-4960-9553-6d61072e370c", "Frontside", 0, 0, mt, 2);
        mt.clear();
    }

    /**
     * Registers seven crosscuts with addCrosscut, using the same argument order as runs; each
     * passes first code 2 and second code 0. Some crosscut entries carry a ClVector2d of (-1,-1)
     * alongside an ordinary ClVector3d. Those entries stay in the list and are counted like any
     * other.
     */
    @Override
    protected void bootstrapCrosscuts() {
        ArrayList<SLDataPointEntry> mt;

        mt = new ArrayList<>();

        mt.add(new SLDataPointEntry(new ClVector2d(694,666), new ClVector3d(39.163003,-106.827312,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(740,717), new ClVector3d(39.164688,-106.827355,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(770,752), new ClVector3d(39.166279,-106.826539,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(863,861), new ClVector3d(39.171084,-106.826711,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(976,991), new ClVector3d(39.174933,-106.826432,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1015,1030), new ClVector3d(39.17581,-106.82625,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1054,1068), new ClVector3d(39.176404,-106.826239,7000.00)));
        // Seven points, count 7; this crosscut has no (-1,-1) entries.
        addCrosscut("Ruthie's Run", "06d11c82-f1f7-4737-952c-2fcc24a5e804", "Frontside", 2, 0, mt, 7);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(869,894), new ClVector3d(39.172828,-106.826072,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(887,904), new ClVector3d(39.172926,-106.826361,7000.00)));
        // First entry in the file with a (-1,-1) 2D vector. Its 3D value lies exactly halfway
        // between its neighbours: (39.172926 + 39.173549) / 2 = 39.1732375 for the first
        // component, and (-106.826361 + -106.827321) / 2 = -106.826841 for the second.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.173238,-106.826841,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(953,923), new ClVector3d(39.173549,-106.827321,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1092,973), new ClVector3d(39.175702,-106.828496,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1012,985), new ClVector3d(39.175123,-106.827327,7000.00)));
        // Not every (-1,-1) entry is a midpoint. Here the first component 39.174904 lies below
        // both neighbours, 39.175123 and 39.175083.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.174904,-106.826638,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(961,1002), new ClVector3d(39.175083,-106.825905,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(952,1018), new ClVector3d(39.175729,-106.82498,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(950,1034), new ClVector3d(39.176424,-106.824741,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(957,1044), new ClVector3d(39.176574,-106.824991,7000.00)));
        // Another midpoint case: halfway between 39.176574 and 39.176442 is 39.176508, and halfway
        // between -106.824991 and -106.825734 is -106.8253625, shown as -106.825362.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.176508,-106.825362,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(994,1056), new ClVector3d(39.176442,-106.825734,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1082,1091), new ClVector3d(39.177899,-106.826693,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1022,1104), new ClVector3d(39.177784,-106.825602,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.177944,-106.825289,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(990,1113), new ClVector3d(39.178104,-106.824976,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(959,1121), new ClVector3d(39.178791,-106.823663,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(970,1144), new ClVector3d(39.179282,-106.824266,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1092,1187), new ClVector3d(39.178896,-106.825899,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1166,1222), new ClVector3d(39.180599,-106.826758,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1244,1266), new ClVector3d(39.181316,-106.827364,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1419,1382), new ClVector3d(39.184561,-106.828185,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1288,1403), new ClVector3d(39.184097,-106.826463,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1241,1416), new ClVector3d(39.18418,-106.825743,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1194,1428), new ClVector3d(39.183732,-106.825452,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1171,1420), new ClVector3d(39.183432,-106.824823,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.18305,-106.824665,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1129,1404), new ClVector3d(39.182784,-106.824319,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1079,1410), new ClVector3d(39.182718,-106.823732,7000.00)));
        // Summer Road is the longest list in the file at thirty entries. The count 30 includes its
        // five (-1,-1) entries, so the count follows the list's size, not the number of entries
        // with ordinary 2D values.
        addCrosscut("Summer Road", "b51d34c7-03bd-48ef-ac88-1361be05f2fe", "Frontside", 2, 0, mt, 30);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(835,1423), new ClVector3d(39.181992,-106.820202,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(872,1444), new ClVector3d(39.182381,-106.820535,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(977,1490), new ClVector3d(39.182745,-106.821611,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1030,1513), new ClVector3d(39.184008,-106.822814,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1083,1537), new ClVector3d(39.184689,-106.822901,7000.00)));
        addCrosscut("Schuss Gully", "ae2c7b4f-4e5c-4c6f-b6ad-2e84dce7b534", "Frontside", 2, 0, mt, 5);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(304,492), new ClVector3d(39.152877,-106.818818,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(260,533), new ClVector3d(39.155047,-106.818115,7000.00)));
        // Copper has one (-1,-1) entry among eleven, and its count is 11.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.155541,-106.817924,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(226,564), new ClVector3d(39.156346,-106.817609,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(215,574), new ClVector3d(39.15715,-106.817294,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(219,615), new ClVector3d(39.159627,-106.817418,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(223,673), new ClVector3d(39.161349,-106.816321,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(178,712), new ClVector3d(39.164222,-106.815976,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(183,739), new ClVector3d(39.164503,-106.815879,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(194,758), new ClVector3d(39.165384,-106.81562,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(205,772), new ClVector3d(39.165911,-106.815508,7000.00)));
        addCrosscut("Copper", "6d1ca1ea-a3ec-4a9e-97f0-23b2fa7c83d7", "Frontside", 2, 0, mt, 11);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(304,481), new ClVector3d(39.151845,-106.818163,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(252,513), new ClVector3d(39.152208,-106.817305,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(264,553), new ClVector3d(39.157664,-106.818238,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(283,584), new ClVector3d(39.158778,-106.819006,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(281,624), new ClVector3d(39.159589,-106.818285,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(264,667), new ClVector3d(39.160799,-106.817994,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(327,669), new ClVector3d(39.162654,-106.818786,7000.00)));
        addCrosscut("1 & 2 Leaf", "36b42a44-fab3-42ea-b25f-12f140c8cf21", "Frontside", 2, 0, mt, 7);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(366,672), new ClVector3d(39.161247,-106.818678,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(409,676), new ClVector3d(39.161478,-106.81973,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(478,706), new ClVector3d(39.161742,-106.820781,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(524,737), new ClVector3d(39.162439,-106.821768,7000.00)));
        // Deer Park's only (-1,-1) entry is its fifth of seven and is included in the 7 passed
        // below.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.162755,-106.82209,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(558,756), new ClVector3d(39.163062,-106.822358,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(570,761), new ClVector3d(39.163502,-106.822734,7000.00)));
        addCrosscut("Deer Park", "c14b4724-3f53-4a6b-a50a-ba91205d20aa", "Frontside", 2, 0, mt, 7);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(800,1278), new ClVector3d(39.179463,-106.821082,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(833,1283), new ClVector3d(39.180341,-106.821168,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(910,1308), new ClVector3d(39.180763,-106.82223,7000.00)));
        // Tower Ten Road has (-1,-1) entries at the fourth, seventh, tenth and thirteenth
        // positions. With eleven ordinary entries that makes the fifteen passed as its count.
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.180902,-106.822673,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(947,1310), new ClVector3d(39.18104,-106.822986,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1010,1326), new ClVector3d(39.181179,-106.823536,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.181343,-106.823905,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1080,1336), new ClVector3d(39.181581,-106.824262,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1101,1343), new ClVector3d(39.181812,-106.824691,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.181694,-106.825141,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1137,1353), new ClVector3d(39.18214,-106.825183,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1156,1359), new ClVector3d(39.182704,-106.825611,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(-1,-1), new ClVector3d(39.18289,-106.82574,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1192,1371), new ClVector3d(39.183076,-106.825847,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1243,1393), new ClVector3d(39.183547,-106.825932,7000.00)));
        addCrosscut("Tower Ten Road", "3cb10e2e-5efb-424d-987c-9a7408ab5d1f", "Frontside", 2, 0, mt, 15);
        mt.clear();
    }

    /**
     * Registers five buildings with addBuilding, whose argument list differs from the other add
     * methods. It takes name, identifier string, "Frontside", a single integer code (0 for all
     * five), the list and the count. Each building has exactly four entries and passes 4.
     */
    @Override
    protected void bootstrapBuildings() {
        ArrayList<SLDataPointEntry> mt;

        mt = new ArrayList<>();

        // The four 2D values (383,469), (380,483), (363,476), (366,463) are listed in an order
        // that walks around a quadrilateral without crossing. The first corner is not repeated at
        // the end, so the closing edge back to it is not in the list.
        mt.add(new SLDataPointEntry(new ClVector2d(383,469), new ClVector3d(39.151652,-106.820395,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(380,483), new ClVector3d(39.151826,-106.819955,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(363,476), new ClVector3d(39.151516,-106.819701,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(366,463), new ClVector3d(39.151336,-106.820081,7000.00)));
        addBuilding("The Sundeck", "752f1f91-b20d-4ed8-9b1d-26a6b3f480fb", "Frontside", 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(647,707), new ClVector3d(39.162018,-106.824588,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(613,714), new ClVector3d(39.1621,-106.824135,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(614,690), new ClVector3d(39.161658,-106.824135,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(639,690), new ClVector3d(39.16149,-106.824556,7000.00)));
        addBuilding("Bonnie's", "36a9b441-4393-4b88-b0d4-0b573974ebee", "Frontside", 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(772,1806), new ClVector3d(39.186913,-106.817053,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(972,1806), new ClVector3d(39.187221,-106.819072,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(921,1672), new ClVector3d(39.186614,-106.819206,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(779,1672), new ClVector3d(39.186285,-106.817376,7000.00)));
        // The largest building in 2D terms. Its two edges at second components 1806 and 1672 are
        // 134 apart; one is 200 wide (772 to 972) and the other 142 wide (779 to 921), so the
        // shape is a trapezoid rather than a rectangle.
        addBuilding("Aspen Base", "d6ecacc2-7072-4ced-b7b2-89b819f7b98d", "Frontside", 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(351,478), new ClVector3d(39.152076,-106.820083,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(336,477), new ClVector3d(39.15217,-106.819789,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(334,463), new ClVector3d(39.151923,-106.819682,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(352,462), new ClVector3d(39.151829,-106.819887,7000.00)));
        addBuilding("Ski School Meetup", "108ddbca-54aa-42d8-8731-33d743a6650b", "Frontside", 0, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(312,472), new ClVector3d(39.15198,-106.820579,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(312,460), new ClVector3d(39.152149,-106.820204,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(328,458), new ClVector3d(39.151837,-106.819966,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(330,471), new ClVector3d(39.151671,-106.820365,7000.00)));
        addBuilding("Four Mountain Sports", "9cf1a571-f52a-459f-8274-80feaccd2503", "Frontside", 0, mt, 4);
        mt.clear();
    }

    /**
     * Adds no base areas. Like the ski-area and hike hooks, it only creates a list and makes no
     * add call.
     */
    @Override
    protected void bootstrapBaseAreas() {
        new ArrayList<>();
    }

    /**
     * Registers two bowl areas with addBowlArea, each from four entries with count 4, first code 4
     * and second code 1. The list follows the same fill, call, clear cycle as the runs.
     */
    @Override
    protected void bootstrapBowlAreas() {
        ArrayList<SLDataPointEntry> mt;

        mt = new ArrayList<>();

        mt.add(new SLDataPointEntry(new ClVector2d(1078,1148), new ClVector3d(39.178972,-106.82637,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1349,1322), new ClVector3d(39.183479,-106.828296,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1413,1184), new ClVector3d(39.183243,-106.829777,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(1155,1005), new ClVector3d(39.17619,-106.829352,7000.00)));
        // Reuses the name of a two-point run from loadRunsPartTwo, with a different identifier
        // string. Its four corners span 2D first components 1078 to 1413 and second components
        // 1005 to 1322.
        addBowlArea("Traynor Ridge", "29974eb1-2fd2-41c9-98cf-be5d89c45dac", "Frontside", 4, 1, mt, 4);
        mt.clear();

        mt.add(new SLDataPointEntry(new ClVector2d(840,1216), new ClVector3d(39.178506,-106.822781,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(727,1267), new ClVector3d(39.179238,-106.819021,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(651,1153), new ClVector3d(39.17268,-106.820481,7000.00)));
        mt.add(new SLDataPointEntry(new ClVector2d(825,1029), new ClVector3d(39.172713,-106.824412,7000.00)));
        // Compromise spans 2D first components 651 to 840 and second components 1029 to 1267. Its
        // 3D first component ranges from 39.17268 to 39.179238.
        addBowlArea("Compromise", "37cef681-8861-43ac-bfe1-66b66129225e", "Frontside", 4, 1, mt, 4);
        mt.clear();
    }

    /**
     * Adds no hikes. The body creates a list and makes no add call, so no hike entries come from
     * this class.
     */
    @Override
    protected void bootstrapHikes() {
        new ArrayList<>();
    }
}

/*
 * Registers fixed map data for one ski area through the inherited add methods: runs, bowl areas,
 * buildings, crosscuts and lifts. The base-area, hike and ski-area overrides register nothing.
 * Every feature is built the same way. A single working list is filled with entries, each pairing
 * a 2D point with a 3D point of latitude, longitude and a constant 7000.0. The list is passed to
 * the matching add method with a name, an identifier string, a zone label, one or two integer
 * attributes and a count, then cleared. Runs are split across two private loaders that
 * bootstrapRuns calls one after the other.
 */
package com.dranoren.slandroidresortaspen;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Aspen Highlands bootstrap data: runs, bowl areas, buildings, crosscuts and lifts.
 */
public class SLResortAspenHighlandsData extends SLResortAspenHighlands {

  /**
   * Registers the first 50 runs, from Kessler's to Jerome Bowl, in the order they appear, all
   * through one reused list. Each run is preceded by between two entries (Boomerang, I-70 and
   * several others) and thirteen (Meadows). The integer attribute passed fourth is 2, 3 or 4 for
   * every run here, and the fifth argument is always 0. Zone labels in this batch are
   * "Steeplechase", "Upper Mountain", "Mid Mountain", "T-Bowl", "Lower Mountain" and "Temerity".
   */
  private void loadRunsBatchOne() {
    // One list serves all fifty runs in this method. Each addRun call receives whatever entries
    // were added since the previous clear(), so the add/add/addRun/clear rhythm below must be kept
    // when inserting or moving a run.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Kessler's
    dataPoints.add(new SLDataPointEntry(new ClVector2d(508f, 466f), new ClVector3d(39.142203, -106.872139, 7000.0d)));
    // Each entry pairs a 2D point given as two floats with a 3D point of latitude, longitude and
    // 7000.0. Across Kessler's the 2D point moves from (508, 466) to (213, 857), with x falling
    // and y rising, while latitude stays near 39.142 and longitude rises from -106.872139 to
    // -106.863137.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(429f, 573f), new ClVector3d(39.142184, -106.869253, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(371f, 663f), new ClVector3d(39.142449, -106.867477, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(333f, 687f), new ClVector3d(39.142203, -106.865853, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(294f, 710f), new ClVector3d(39.142206, -106.864229, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(213f, 857f), new ClVector3d(39.142364, -106.863137, 7000.0d)));
    // Arguments in order: display name, identifier string, zone label, integer attribute (4 here),
    // 0, the entry list and an entry count. Six entries were added above, so the count is 6. At
    // every call in this class the count equals the number of entries added since the last clear,
    // so change the two together when editing a feature.
    this.addRun("Kessler's", "d3e7e492-e4ec-40cb-8f99-26caab4ff355", "Steeplechase", 4, 0, dataPoints, 6);
    // Resets the shared list before the next run. Without this, Soddbuster would be handed
    // Kessler's six entries plus its own six, twelve in all, while its count argument still said
    // 6.
    dataPoints.clear();

    // Soddbuster
    dataPoints.add(new SLDataPointEntry(new ClVector2d(514f, 474f), new ClVector3d(39.143768, -106.871323, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(468f, 553f), new ClVector3d(39.143931, -106.869832, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(420f, 641f), new ClVector3d(39.143722, -106.868378, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(372f, 716f), new ClVector3d(39.144033, -106.866750, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(328f, 788f), new ClVector3d(39.144122, -106.865679, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(284f, 860f), new ClVector3d(39.144710, -106.864114, 7000.0d)));
    // Soddbuster has the same zone label and attribute as Kessler's and also six entries. Its 2D x
    // falls from 514 to 284 as y rises from 474 to 860.
    this.addRun("Soddbuster", "9802b765-a176-455c-b740-5a2245f16594", "Steeplechase", 4, 0, dataPoints, 6);
    dataPoints.clear();

    // Garmisch
    dataPoints.add(new SLDataPointEntry(new ClVector2d(519f, 493f), new ClVector3d(39.144949, -106.870873, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(483f, 571f), new ClVector3d(39.145520, -106.869939, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(456f, 622f), new ClVector3d(39.145531, -106.868496, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(379f, 739f), new ClVector3d(39.145928, -106.865940, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(303f, 857f), new ClVector3d(39.145775, -106.864564, 7000.0d)));
    // Garmisch has only five entries, so its count is 5. The count is given per call and is not a
    // fixed length shared by runs.
    this.addRun("Garmisch", "84a14a59-504c-44a0-82dc-8ca6466a7142", "Steeplechase", 4, 0, dataPoints, 5);
    dataPoints.clear();

    // St. Moritz
    dataPoints.add(new SLDataPointEntry(new ClVector2d(530f, 492f), new ClVector3d(39.145732, -106.870733, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(541f, 574f), new ClVector3d(39.147002, -106.868700, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(478f, 657f), new ClVector3d(39.147069, -106.867484, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(415f, 740f), new ClVector3d(39.146854, -106.866504, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(369f, 802f), new ClVector3d(39.146523, -106.865437, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(324f, 865f), new ClVector3d(39.146424, -106.864307, 7000.0d)));
    // St. Moritz's second entry, (541, 574), has a larger x than its first, (530, 492). Entries
    // are passed in listed order, so reordering lines changes the path handed to addRun.
    this.addRun("St. Moritz", "dac1ec5b-c5cf-455e-b5b4-59f25ca21e40", "Steeplechase", 4, 0, dataPoints, 6);
    dataPoints.clear();

    // Boomerang Wds
    dataPoints.add(new SLDataPointEntry(new ClVector2d(543f, 594f), new ClVector3d(39.147512, -106.868223, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(513f, 689f), new ClVector3d(39.148445, -106.866656, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(467f, 767f), new ClVector3d(39.149353, -106.866646, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(450f, 793f), new ClVector3d(39.149840, -106.866147, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(433f, 822f), new ClVector3d(39.150316, -106.865908, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(420f, 839f), new ClVector3d(39.150729, -106.865177, 7000.0d)));
    // Boomerang Wds is the only "Steeplechase" run with attribute 3; the four before it use 4. The
    // attribute is chosen per call and is not derived from the zone.
    this.addRun("Boomerang Wds", "3856c6eb-42d8-41a6-870f-30c6be8a4bc2", "Steeplechase", 3, 0, dataPoints, 6);
    dataPoints.clear();

    // Boomerang
    dataPoints.add(new SLDataPointEntry(new ClVector2d(491f, 796f), new ClVector3d(39.151181, -106.865680, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(437f, 883f), new ClVector3d(39.151424, -106.864114, 7000.0d)));
    // Boomerang is filed under "Upper Mountain" while Boomerang Wds just above is filed under
    // "Steeplechase". Zone labels are literal strings given at each call, and nothing here derives
    // them from the run name.
    this.addRun("Boomerang", "322c0fde-0578-4955-a46c-05525dcbd861", "Upper Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Hayden
    dataPoints.add(new SLDataPointEntry(new ClVector2d(578f, 606f), new ClVector3d(39.146847, -106.870593, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(567f, 655f), new ClVector3d(39.147285, -106.869811, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(558f, 687f), new ClVector3d(39.147844, -106.869119, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(541f, 721f), new ClVector3d(39.148416, -106.868633, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(525f, 748f), new ClVector3d(39.148760, -106.867972, 7000.0d)));
    // Hayden's 2D y climbs steadily from 606 to 823 across seven entries, while latitude rises
    // from 39.146847 to 39.150384.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(499f, 781f), new ClVector3d(39.149963, -106.866869, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(500f, 823f), new ClVector3d(39.150384, -106.866753, 7000.0d)));
    // Hayden uses attribute 2 with a count of 7, matching the seven entries above.
    this.addRun("Hayden", "6aee69fd-9666-4230-89ae-1f5ddaeb9061", "Upper Mountain", 2, 0, dataPoints, 7);
    dataPoints.clear();

    // Meadows
    dataPoints.add(new SLDataPointEntry(new ClVector2d(576f, 635f), new ClVector3d(39.147529, -106.870594, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(576f, 665f), new ClVector3d(39.148026, -106.870009, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(564f, 736f), new ClVector3d(39.149266, -106.868640, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(526f, 801f), new ClVector3d(39.150505, -106.867271, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(510f, 828f), new ClVector3d(39.150987, -106.866674, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(506f, 853f), new ClVector3d(39.152052, -106.866099, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(511f, 870f), new ClVector3d(39.152991, -106.866288, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(519f, 879f), new ClVector3d(39.153815, -106.865962, 7000.0d)));
    // Meadows is the longest run in this batch. Its entries start at (576, 635) and end at (642,
    // 966), with latitude rising from 39.147529 to 39.158388 over thirteen points.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(547f, 906f), new ClVector3d(39.154913, -106.865732, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(557f, 914f), new ClVector3d(39.155715, -106.865071, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(567f, 922f), new ClVector3d(39.156143, -106.865203, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(623f, 945f), new ClVector3d(39.157674, -106.866203, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(642f, 966f), new ClVector3d(39.158388, -106.866109, 7000.0d)));
    // Thirteen entries, so the count is 13. Adding or dropping an entry above means this number
    // must change with it.
    this.addRun("Meadows", "ef868608-77ae-40ec-a43c-f0b9ed7bcfcb", "Upper Mountain", 2, 0, dataPoints, 13);
    dataPoints.clear();

    // I-70
    dataPoints.add(new SLDataPointEntry(new ClVector2d(512f, 893f), new ClVector3d(39.154122, -106.865380, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(489f, 914f), new ClVector3d(39.154306, -106.864854, 7000.0d)));
    // I-70 has just two entries, its first and last pair, which is the fewest any run here uses.
    // The count is therefore 2.
    this.addRun("I-70", "e165e327-4752-4842-9646-4efce42897f9", "Upper Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Le Chamonix
    dataPoints.add(new SLDataPointEntry(new ClVector2d(534f, 910f), new ClVector3d(39.154629, -106.865530, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(525f, 947f), new ClVector3d(39.154997, -106.864843, 7000.0d)));
    // Le Chamonix, like I-70 before it, is a two-entry "Upper Mountain" run with attribute 3.
    this.addRun("Le Chamonix", "f9720862-f92b-449b-9f2f-f936cb3915e3", "Upper Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Alps
    dataPoints.add(new SLDataPointEntry(new ClVector2d(646f, 745f), new ClVector3d(39.151614, -106.869542, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(587f, 803f), new ClVector3d(39.151982, -106.867997, 7000.0d)));
    this.addRun("Alps", "cb42ddd5-ee72-43ca-bf7c-31ee60dfd2d3", "Upper Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // The Wall
    dataPoints.add(new SLDataPointEntry(new ClVector2d(643f, 794f), new ClVector3d(39.153378, -106.868297, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(598f, 829f), new ClVector3d(39.153670, -106.867825, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(555f, 859f), new ClVector3d(39.153721, -106.866913, 7000.0d)));
    // The Wall carries attribute 4 in the "Upper Mountain" zone, while most runs around it in that
    // zone use 2 or 3.
    this.addRun("The Wall", "73cce22a-42b0-4f05-8202-fc08359b4ea0", "Upper Mountain", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Kandahar
    dataPoints.add(new SLDataPointEntry(new ClVector2d(618f, 726f), new ClVector3d(39.149692, -106.870207, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(607f, 744f), new ClVector3d(39.149710, -106.869344, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(593f, 761f), new ClVector3d(39.150517, -106.868418, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(569f, 807f), new ClVector3d(39.152277, -106.867237, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(547f, 855f), new ClVector3d(39.153798, -106.866303, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(543f, 888f), new ClVector3d(39.154037, -106.866055, 7000.0d)));
    // Kandahar has six entries, with 2D x falling from 618 to 543 and latitude rising from
    // 39.149692 to 39.154037.
    this.addRun("Kandahar", "dc92d082-59ea-41ed-8920-200f63ed8405", "Upper Mountain", 2, 0, dataPoints, 6);
    dataPoints.clear();

    // Heatherbedlam
    dataPoints.add(new SLDataPointEntry(new ClVector2d(617f, 871f), new ClVector3d(39.155433, -106.866978, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(630f, 934f), new ClVector3d(39.157223, -106.866291, 7000.0d)));
    this.addRun("Heatherbedlam", "8af6dd0f-69ac-488f-834e-91fdef628fbc", "Upper Mountain", 2, 0, dataPoints, 2);
    dataPoints.clear();

    // Scarlett's
    dataPoints.add(new SLDataPointEntry(new ClVector2d(645f, 818f), new ClVector3d(39.155034, -106.867793, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(657f, 951f), new ClVector3d(39.158654, -106.866356, 7000.0d)));
    // Scarlett's is a two-entry run. Its y jumps from 818 to 951 in one step, since only the
    // endpoints are listed.
    this.addRun("Scarlett's", "684030a8-a8f9-4651-b697-b4c1ee4e46e3", "Upper Mountain", 2, 0, dataPoints, 2);
    dataPoints.clear();

    // Deane's
    dataPoints.add(new SLDataPointEntry(new ClVector2d(703f, 837f), new ClVector3d(39.155899, -106.869037, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(717f, 869f), new ClVector3d(39.156837, -106.868866, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(728f, 900f), new ClVector3d(39.158059, -106.868373, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(739f, 930f), new ClVector3d(39.158538, -106.867643, 7000.0d)));
    // Deane's four entries move steadily in x (703 to 739) and y (837 to 930), so the count is 4.
    this.addRun("Deane's", "35bfb4f0-1638-4429-95f8-8ccd7172815e", "Upper Mountain", 2, 0, dataPoints, 4);
    dataPoints.clear();

    // Gunbarrel
    dataPoints.add(new SLDataPointEntry(new ClVector2d(650f, 711f), new ClVector3d(39.152255, -106.869917, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(700f, 878f), new ClVector3d(39.156569, -106.868308, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(706f, 946f), new ClVector3d(39.158671, -106.867107, 7000.0d)));
    // Gunbarrel's three entries span y from 711 to 946, with attribute 2.
    this.addRun("Gunbarrel", "c8a9d3cb-da07-4c6e-92f9-8e05d1779a65", "Upper Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Grand Prix
    dataPoints.add(new SLDataPointEntry(new ClVector2d(694f, 725f), new ClVector3d(39.150690, -106.870905, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(739f, 751f), new ClVector3d(39.153341, -106.871666, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(765f, 822f), new ClVector3d(39.155216, -106.870867, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(789f, 887f), new ClVector3d(39.156702, -106.870843, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(785f, 916f), new ClVector3d(39.157556, -106.870647, 7000.0d)));
    // Grand Prix's fourth and fifth entries, (789, 887) and (785, 916), step back slightly in x.
    // Points are kept exactly as listed, with no sorting.
    this.addRun("Grand Prix", "6c215ecd-6def-4001-8710-95101986c4f9", "Upper Mountain", 2, 0, dataPoints, 5);
    dataPoints.clear();

    // Pyramid Park
    dataPoints.add(new SLDataPointEntry(new ClVector2d(758f, 757f), new ClVector3d(39.153253, -106.872385, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(781f, 768f), new ClVector3d(39.153658, -106.872828, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(808f, 785f), new ClVector3d(39.154379, -106.872863, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(812f, 829f), new ClVector3d(39.155055, -106.872417, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(831f, 852f), new ClVector3d(39.156114, -106.872895, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(843f, 881f), new ClVector3d(39.157074, -106.872214, 7000.0d)));
    // Pyramid Park has six entries, all with x between 758 and 843.
    this.addRun("Pyramid Park", "22f14004-f62c-42d0-bf1a-7ce4b114e41e", "Upper Mountain", 2, 0, dataPoints, 6);
    dataPoints.clear();

    // Upper Robinson's
    dataPoints.add(new SLDataPointEntry(new ClVector2d(788f, 764f), new ClVector3d(39.154085, -106.873480, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(819f, 790f), new ClVector3d(39.154820, -106.873453, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(851f, 816f), new ClVector3d(39.155987, -106.873877, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(853f, 889f), new ClVector3d(39.157290, -106.872514, 7000.0d)));
    // Upper Robinson's has four entries, attribute 2.
    this.addRun("Upper Robinson's", "798e78f3-34c9-43db-8bbc-cc3cd54125de", "Upper Mountain", 2, 0, dataPoints, 4);
    dataPoints.clear();

    // Midway
    dataPoints.add(new SLDataPointEntry(new ClVector2d(849f, 903f), new ClVector3d(39.157530, -106.871613, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(822f, 914f), new ClVector3d(39.157984, -106.870508, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(802f, 927f), new ClVector3d(39.158510, -106.869848, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(763f, 940f), new ClVector3d(39.159065, -106.869239, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(743f, 946f), new ClVector3d(39.159350, -106.868398, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(724f, 953f), new ClVector3d(39.159137, -106.867471, 7000.0d)));
    // Midway's 2D x falls from 849 to 724 across six entries while y rises from 903 to 953.
    this.addRun("Midway", "8dc13885-717f-45a5-b286-0d1071e63dcc", "Upper Mountain", 3, 0, dataPoints, 6);
    dataPoints.clear();

    // Willy's
    dataPoints.add(new SLDataPointEntry(new ClVector2d(810f, 937f), new ClVector3d(39.159056, -106.869906, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(814f, 959f), new ClVector3d(39.159444, -106.869851, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(819f, 981f), new ClVector3d(39.159769, -106.869773, 7000.0d)));
    // Willy's opens the "Mid Mountain" group with attribute 4 and three closely spaced entries, x
    // 810 to 819.
    this.addRun("Willy's", "e2f238ee-565f-4d79-bd67-6857c600fe02", "Mid Mountain", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Moment of Truth
    dataPoints.add(new SLDataPointEntry(new ClVector2d(781f, 945f), new ClVector3d(39.159456, -106.869273, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(819f, 996f), new ClVector3d(39.160060, -106.869446, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(871f, 1048f), new ClVector3d(39.160736, -106.868963, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(897f, 1074f), new ClVector3d(39.161524, -106.869386, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(924f, 1100f), new ClVector3d(39.162311, -106.869424, 7000.0d)));
    // Moment of Truth has five entries with attribute 4. The "Moment Chutes" bowl area registered
    // later covers nearby 2D points such as (808, 975) but is passed through a separate
    // addBowlArea call.
    this.addRun("Moment of Truth", "8991e0d1-dc33-40b4-ac65-eaf2f263b5a8", "Mid Mountain", 4, 0, dataPoints, 5);
    dataPoints.clear();

    // Robinson's Run
    dataPoints.add(new SLDataPointEntry(new ClVector2d(852f, 922f), new ClVector3d(39.158258, -106.871226, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(896f, 977f), new ClVector3d(39.159700, -106.871157, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(940f, 1032f), new ClVector3d(39.161740, -106.870572, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(938f, 1110f), new ClVector3d(39.163015, -106.869344, 7000.0d)));
    // Robinson's Run reaches the largest 2D x in this batch, 976 at (976, 1197), before turning
    // back to 927 at its last entry.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(976f, 1197f), new ClVector3d(39.165458, -106.868654, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(954f, 1260f), new ClVector3d(39.167420, -106.867333, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(935f, 1334f), new ClVector3d(39.169881, -106.864913, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(927f, 1401f), new ClVector3d(39.171478, -106.864060, 7000.0d)));
    // Robinson's Run has eight entries and uses attribute 3 in the "Mid Mountain" zone.
    this.addRun("Robinson's Run", "6a6e9e81-d241-421d-a92c-39d9072d0f6e", "Mid Mountain", 3, 0, dataPoints, 8);
    dataPoints.clear();

    // Red Onion
    dataPoints.add(new SLDataPointEntry(new ClVector2d(698f, 1017f), new ClVector3d(39.159615, -106.866506, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(723f, 1070f), new ClVector3d(39.161722, -106.865852, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(742f, 1111f), new ClVector3d(39.163748, -106.864956, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(772f, 1166f), new ClVector3d(39.165975, -106.864811, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(793f, 1226f), new ClVector3d(39.167054, -106.864135, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(820f, 1285f), new ClVector3d(39.167934, -106.863952, 7000.0d)));
    // Red Onion has six entries running from (698, 1017) to (820, 1285).
    this.addRun("Red Onion", "fbbb107d-f668-4332-9248-2c6f27e60438", "Mid Mountain", 2, 0, dataPoints, 6);
    dataPoints.clear();

    // Troyer's Trail
    dataPoints.add(new SLDataPointEntry(new ClVector2d(850f, 1369f), new ClVector3d(39.170570, -106.862772, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(888f, 1432f), new ClVector3d(39.171311, -106.862944, 7000.0d)));
    // Troyer's Trail is a two-entry run, so the count is 2.
    this.addRun("Troyer's Trail", "8971d3e3-0022-471b-962d-b0f0c8e99266", "Mid Mountain", 2, 0, dataPoints, 2);
    dataPoints.clear();

    // Sherwood Forest
    dataPoints.add(new SLDataPointEntry(new ClVector2d(574f, 1166f), new ClVector3d(39.163553, -106.861254, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(610f, 1179f), new ClVector3d(39.164124, -106.861222, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(622f, 1216f), new ClVector3d(39.164925, -106.861592, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(674f, 1249f), new ClVector3d(39.165676, -106.861951, 7000.0d)));
    // Sherwood Forest is the first run filed under "T-Bowl" and uses attribute 3 with four
    // entries.
    this.addRun("Sherwood Forest", "e1769694-15f8-49f9-9688-0ad5ca57cf96", "T-Bowl", 3, 0, dataPoints, 4);
    dataPoints.clear();

    // Suzi Q
    dataPoints.add(new SLDataPointEntry(new ClVector2d(576f, 1244f), new ClVector3d(39.166797, -106.859988, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(682f, 1267f), new ClVector3d(39.166874, -106.860997, 7000.0d)));
    // Suzi Q has two entries and is also filed under "T-Bowl" with attribute 3.
    this.addRun("Suzi Q", "1112d89f-8554-4a86-9407-39c51d473532", "T-Bowl", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Prospector
    dataPoints.add(new SLDataPointEntry(new ClVector2d(625f, 1000f), new ClVector3d(39.159290, -106.865342, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(568f, 1054f), new ClVector3d(39.160243, -106.862638, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(559f, 1089f), new ClVector3d(39.161302, -106.862198, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(588f, 1120f), new ClVector3d(39.163054, -106.862332, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(640f, 1166f), new ClVector3d(39.163993, -106.862201, 7000.0d)));
    // Prospector's 2D x dips from 625 to 559 and then rises to 640 across five entries.
    this.addRun("Prospector", "79e9ab34-dd3e-43d3-bc20-db5e64d097a3", "Mid Mountain", 2, 0, dataPoints, 5);
    dataPoints.clear();

    // Prospector Gulch
    dataPoints.add(new SLDataPointEntry(new ClVector2d(704f, 1215f), new ClVector3d(39.165886, -106.862723, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(753f, 1254f), new ClVector3d(39.167097, -106.863013, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(805f, 1281f), new ClVector3d(39.168034, -106.863496, 7000.0d)));
    // Prospector Gulch continues from around (704, 1215) to (805, 1281) with three entries.
    this.addRun("Prospector Gulch", "61525c63-91a6-4c5f-84ed-75c12cdc159f", "Mid Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Riverside Dr.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(639f, 1010f), new ClVector3d(39.160351, -106.864644, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(625f, 1027f), new ClVector3d(39.160790, -106.863944, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(614f, 1062f), new ClVector3d(39.161667, -106.863390, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(637f, 1084f), new ClVector3d(39.162978, -106.863618, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(655f, 1134f), new ClVector3d(39.164091, -106.863051, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(654f, 1177f), new ClVector3d(39.164430, -106.862437, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(675f, 1212f), new ClVector3d(39.165510, -106.862543, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(690f, 1255f), new ClVector3d(39.167148, -106.861565, 7000.0d)));
    // Riverside Dr. has eight entries, one of the longer runs in this batch, with latitude rising
    // from 39.160351 to 39.167148.
    this.addRun("Riverside Dr.", "ab3e627d-be6a-4fb8-a13e-535f537f300c", "Mid Mountain", 2, 0, dataPoints, 8);
    dataPoints.clear();

    // Nugget
    dataPoints.add(new SLDataPointEntry(new ClVector2d(727f, 1309f), new ClVector3d(39.167588, -106.861597, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(738f, 1338f), new ClVector3d(39.168454, -106.861603, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(767f, 1405f), new ClVector3d(39.169847, -106.861144, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(801f, 1434f), new ClVector3d(39.170860, -106.861183, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(826f, 1445f), new ClVector3d(39.171516, -106.861041, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(850f, 1456f), new ClVector3d(39.172172, -106.861050, 7000.0d)));
    // Nugget has six entries, ending at (850, 1456).
    this.addRun("Nugget", "5409ef51-0a6a-459b-9d3a-77469a62e60b", "Mid Mountain", 2, 0, dataPoints, 6);
    dataPoints.clear();

    // T-Lazy-7 Catwalk
    dataPoints.add(new SLDataPointEntry(new ClVector2d(522f, 1068f), new ClVector3d(39.158586, -106.863072, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(573f, 1288f), new ClVector3d(39.166772, -106.859162, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(579f, 1340f), new ClVector3d(39.170137, -106.857657, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(607f, 1343f), new ClVector3d(39.170299, -106.857914, 7000.0d)));
    // T-Lazy-7 Catwalk rises in y from 1068 to 1343, then falls back to 1283 and 1293. The path is
    // passed in the listed order, so these later entries double back on the earlier ones.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(659f, 1283f), new ClVector3d(39.168497, -106.859673, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(704f, 1293f), new ClVector3d(39.167738, -106.860970, 7000.0d)));
    // The catwalk has six entries, attribute 2, filed under "Mid Mountain".
    this.addRun("T-Lazy-7 Catwalk", "f49a36c0-9dd6-416a-b151-3640c65a1d74", "Mid Mountain", 2, 0, dataPoints, 6);
    dataPoints.clear();

    // Bob's Glades
    dataPoints.add(new SLDataPointEntry(new ClVector2d(620f, 1362f), new ClVector3d(39.170549, -106.858577, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(746f, 1423f), new ClVector3d(39.171181, -106.860133, 7000.0d)));
    // Bob's Glades is a two-entry "T-Bowl" run with attribute 4.
    this.addRun("Bob's Glades", "f2318096-0a94-45ad-ac7d-5826185c4364", "T-Bowl", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // Upper Stein
    dataPoints.add(new SLDataPointEntry(new ClVector2d(610f, 1393f), new ClVector3d(39.171064, -106.857869, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(636f, 1405f), new ClVector3d(39.171443, -106.858309, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(754f, 1457f), new ClVector3d(39.172046, -106.860208, 7000.0d)));
    // Upper Stein has three entries with attribute 4. A separate run named "Lower Stein" is
    // registered later in this method.
    this.addRun("Upper Stein", "a88ea923-e608-424b-bd26-e5bb6ac2c9b4", "T-Bowl", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Lwr Golden Horn
    dataPoints.add(new SLDataPointEntry(new ClVector2d(606f, 1627f), new ClVector3d(39.174907, -106.855681, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(644f, 1685f), new ClVector3d(39.175747, -106.856195, 7000.0d)));
    // Lwr Golden Horn is a two-entry run, filed under "T-Bowl".
    this.addRun("Lwr Golden Horn", "c686ed26-b802-4733-a006-5bdcd2f712ec", "T-Bowl", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // P-Chutes Road
    dataPoints.add(new SLDataPointEntry(new ClVector2d(612f, 1606f), new ClVector3d(39.174641, -106.855402, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(731f, 1525f), new ClVector3d(39.173735, -106.858288, 7000.0d)));
    // P-Chutes Road is filed under "Lower Mountain" with attribute 3. Its x rises from 612 to 731
    // while y falls from 1606 to 1525.
    this.addRun("P-Chutes Road", "bff67193-f153-4c4e-a95c-8c245a8d1c1f", "Lower Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Audacious
    dataPoints.add(new SLDataPointEntry(new ClVector2d(682f, 1571f), new ClVector3d(39.174690, -106.856442, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(699f, 1597f), new ClVector3d(39.175003, -106.856512, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(704f, 1624f), new ClVector3d(39.175481, -106.856625, 7000.0d)));
    // Audacious has three entries, attribute 4.
    this.addRun("Audacious", "7586fb48-cf6a-4870-8164-8a1481fc2ca1", "Lower Mountain", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // P-Chutes R
    dataPoints.add(new SLDataPointEntry(new ClVector2d(709f, 1545f), new ClVector3d(39.174209, -106.857773, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(736f, 1607f), new ClVector3d(39.174783, -106.857848, 7000.0d)));
    // P-Chutes R and P-Chute L below each have two entries and attribute 4. They are two separate
    // calls with separate identifier strings.
    this.addRun("P-Chutes R", "4dc894d4-0ef1-4520-b4b7-4bc46ed81438", "Lower Mountain", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // P-Chute L
    dataPoints.add(new SLDataPointEntry(new ClVector2d(727f, 1527f), new ClVector3d(39.174166, -106.858138, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(755f, 1589f), new ClVector3d(39.174658, -106.858170, 7000.0d)));
    this.addRun("P-Chute L", "a695060f-4825-4968-b45c-29eaa30dc172", "Lower Mountain", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // Epicure
    dataPoints.add(new SLDataPointEntry(new ClVector2d(605f, 1738f), new ClVector3d(39.175115, -106.855326, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(666f, 1762f), new ClVector3d(39.175913, -106.855949, 7000.0d)));
    // Epicure has two entries, attribute 4, filed under "T-Bowl".
    this.addRun("Epicure", "4c83519e-8804-4c0a-9473-d3b9223c6768", "T-Bowl", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // Golden Horn Woods
    dataPoints.add(new SLDataPointEntry(new ClVector2d(607f, 1508f), new ClVector3d(39.173776, -106.855831, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(645f, 1555f), new ClVector3d(39.174176, -106.856260, 7000.0d)));
    // Golden Horn Woods has two entries, attribute 4.
    this.addRun("Golden Horn Woods", "c18a3882-a35c-4dd4-9846-5f1f83d211bc", "T-Bowl", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // Sepparator
    dataPoints.add(new SLDataPointEntry(new ClVector2d(609f, 1412f), new ClVector3d(39.172185, -106.857531, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(666f, 1536f), new ClVector3d(39.173766, -106.857209, 7000.0d)));
    // Sepparator has two entries, attribute 3, filed under "T-Bowl".
    this.addRun("Sepparator", "aa3e8e15-756a-4a97-b5f9-608156f53a81", "T-Bowl", 3, 0, dataPoints, 2);
    dataPoints.clear();

    // Shred It
    dataPoints.add(new SLDataPointEntry(new ClVector2d(660f, 1326f), new ClVector3d(39.168875, -106.859881, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(688f, 1350f), new ClVector3d(39.169403, -106.860026, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(717f, 1374f), new ClVector3d(39.170356, -106.860524, 7000.0d)));
    // Shred It has three evenly spaced entries, with x rising by 28 or 29 and y by 24 each step.
    this.addRun("Shred It", "2eebe8a6-cbe6-45c1-bdcc-67dd01c2f242", "T-Bowl", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Golden Horn
    dataPoints.add(new SLDataPointEntry(new ClVector2d(585f, 1395f), new ClVector3d(39.170971, -106.857091, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(537f, 1633f), new ClVector3d(39.175816, -106.853315, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(535f, 1733f), new ClVector3d(39.176793, -106.852993, 7000.0d)));
    // Golden Horn is filed under "Temerity" with attribute 2. The runs before it with "Golden
    // Horn" in their names are filed under "T-Bowl", because labels are set call by call.
    this.addRun("Golden Horn", "d2cadbc9-af0a-4e30-9b34-1db5533f419c", "Temerity", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Thunderbowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(465f, 1756f), new ClVector3d(39.176984, -106.852027, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(517f, 1759f), new ClVector3d(39.177232, -106.853175, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(569f, 1774f), new ClVector3d(39.177729, -106.853615, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(595f, 1850f), new ClVector3d(39.179272, -106.853208, 7000.0d)));
    // This run shares its name "Thunderbowl" with a lift registered in bootstrapLifts. The two use
    // different identifier strings and different add methods.
    this.addRun("Thunderbowl", "349a3847-597c-4c69-815c-acb308cfedbb", "T-Bowl", 2, 0, dataPoints, 4);
    dataPoints.clear();

    // Limelight
    dataPoints.add(new SLDataPointEntry(new ClVector2d(662f, 1841f), new ClVector3d(39.179246, -106.854280, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(702f, 1893f), new ClVector3d(39.179816, -106.854624, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(757f, 1929f), new ClVector3d(39.180386, -106.854967, 7000.0d)));
    // Limelight has three entries, attribute 3, filed under "Lower Mountain".
    this.addRun("Limelight", "24abbb4c-2b42-45ce-b837-9d71bb4d7ef6", "Lower Mountain", 3, 0, dataPoints, 3);
    dataPoints.clear();

    // Jerome
    dataPoints.add(new SLDataPointEntry(new ClVector2d(707f, 1763f), new ClVector3d(39.176918, -106.856394, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(767f, 1841f), new ClVector3d(39.178527, -106.856008, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(778f, 1925f), new ClVector3d(39.180503, -106.855589, 7000.0d)));
    // Jerome has three entries, attribute 2. Upper Jerome and Jerome Bowl are registered as
    // separate runs.
    this.addRun("Jerome", "71d6f54c-275a-496c-8293-5377c1f6846d", "Lower Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Lower Stein
    dataPoints.add(new SLDataPointEntry(new ClVector2d(861f, 1537f), new ClVector3d(39.174622, -106.860096, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(911f, 1769f), new ClVector3d(39.176623, -106.859752, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(851f, 1821f), new ClVector3d(39.177583, -106.857478, 7000.0d)));
    // Lower Stein has three entries with attribute 4. Its y leaps from 1537 to 1769 between the
    // first two.
    this.addRun("Lower Stein", "d57a50a6-7b83-4ee5-9729-d1c39902017c", "Lower Mountain", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Jerome Bowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(771f, 1725f), new ClVector3d(39.177866, -106.856898, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(825f, 1808f), new ClVector3d(39.178739, -106.856576, 7000.0d)));
    // Jerome Bowl is the last run in this batch. After its clear() the local list is empty and
    // goes out of scope.
    this.addRun("Jerome Bowl", "676de08b-6571-45fe-b08a-cf384752cbb4", "Lower Mountain", 3, 0, dataPoints, 2);
    dataPoints.clear();
  }

  /**
   * Registers the remaining 21 runs, from Smuggler to Lucky Charm, with its own fresh list. It
   * adds the "Olympic Side" zone label, used only by Face of Oly among runs. It also holds the
   * longest run in the file, Grand Reverse, with seventeen entries. As in the first batch, the
   * attribute is 2, 3 or 4, the fifth argument is 0, and each count equals the entries just added.
   */
  private void loadRunsBatchTwo() {
    // A new list separate from the first batch's. The first batch clears its own list after every
    // run, so nothing carries over between the two methods.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Smuggler
    dataPoints.add(new SLDataPointEntry(new ClVector2d(631f, 1895f), new ClVector3d(39.179895, -106.853551, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(710f, 1949f), new ClVector3d(39.180407, -106.854109, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(809f, 1974f), new ClVector3d(39.180918, -106.854667, 7000.0d)));
    // Smuggler has three entries with attribute 2, filed under "Lower Mountain".
    this.addRun("Smuggler", "884e1b02-7438-4fda-be58-10a8407c379f", "Lower Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Powder Bowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(456f, 1796f), new ClVector3d(39.177450, -106.851899, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(488f, 1828f), new ClVector3d(39.178677, -106.852188, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(545f, 1882f), new ClVector3d(39.179438, -106.852950, 7000.0d)));
    // Powder Bowl is registered as a run through addRun with attribute 3, not through addBowlArea,
    // despite its name.
    this.addRun("Powder Bowl", "7616ce4e-f03d-4e26-a252-c0600b1e31e6", "Lower Mountain", 3, 0, dataPoints, 3);
    dataPoints.clear();

    // Upper Jerome
    dataPoints.add(new SLDataPointEntry(new ClVector2d(740f, 1616f), new ClVector3d(39.175732, -106.857006, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(674f, 1666f), new ClVector3d(39.175916, -106.856609, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(686f, 1730f), new ClVector3d(39.176290, -106.856523, 7000.0d)));
    // Upper Jerome's y runs 1616, 1666, 1730 while x dips to 674 and rises to 686.
    this.addRun("Upper Jerome", "94af4c44-f9fa-4357-9bb5-37142f0ac20f", "Lower Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Golden Barrel
    dataPoints.add(new SLDataPointEntry(new ClVector2d(828f, 1468f), new ClVector3d(39.172638, -106.861179, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(835f, 1494f), new ClVector3d(39.173333, -106.861088, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(841f, 1520f), new ClVector3d(39.173712, -106.860804, 7000.0d)));
    // Golden Barrel has three tightly spaced entries, with y stepping by 26 each time.
    this.addRun("Golden Barrel", "9cdfdf21-fe7a-411d-9522-f95dacdcb7c0", "Lower Mountain", 2, 0, dataPoints, 3);
    dataPoints.clear();

    // Memory Lane
    dataPoints.add(new SLDataPointEntry(new ClVector2d(768f, 1095f), new ClVector3d(39.163264, -106.865801, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(902f, 1399f), new ClVector3d(39.171367, -106.863516, 7000.0d)));
    // Memory Lane lists only its two endpoints, (768, 1095) and (902, 1399), spanning about 304 in
    // y with no points between them.
    this.addRun("Memory Lane", "97240da7-91aa-497b-a2a7-91f4b47e815e", "Mid Mountain", 2, 0, dataPoints, 2);
    dataPoints.clear();

    // Hyde Park
    dataPoints.add(new SLDataPointEntry(new ClVector2d(400f, 467f), new ClVector3d(39.137105, -106.872516, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(361f, 516f), new ClVector3d(39.136786, -106.869598, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(322f, 564f), new ClVector3d(39.136967, -106.867946, 7000.0d)));
    // Hyde Park starts the "Temerity" runs in this batch, with attribute 4 and three entries.
    this.addRun("Hyde Park", "0556d511-fa1e-460d-8134-5f90ca4992e0", "Temerity", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Mushroom
    dataPoints.add(new SLDataPointEntry(new ClVector2d(435f, 459f), new ClVector3d(39.139569, -106.872151, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(350f, 561f), new ClVector3d(39.139317, -106.871368, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(265f, 663f), new ClVector3d(39.138933, -106.869190, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(180f, 764f), new ClVector3d(39.139040, -106.866647, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(159f, 790f), new ClVector3d(39.139350, -106.865405, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(138f, 815f), new ClVector3d(39.139460, -106.863863, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(95f, 866f), new ClVector3d(39.139879, -106.861079, 7000.0d)));
    // Mushroom has seven entries. Its x falls from 435 to 95 while longitude rises from
    // -106.872151 to -106.861079.
    this.addRun("Mushroom", "fd64648e-2399-4ac5-8900-8c8cce806ea4", "Temerity", 4, 0, dataPoints, 7);
    dataPoints.clear();

    // Face of Oly
    dataPoints.add(new SLDataPointEntry(new ClVector2d(611f, 599f), new ClVector3d(39.147340, -106.871207, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(630f, 643f), new ClVector3d(39.147953, -106.871164, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(650f, 685f), new ClVector3d(39.148499, -106.871100, 7000.0d)));
    // Face of Oly is the only run filed under "Olympic Side", a label also used by the Olympic
    // Bowl area.
    this.addRun("Face of Oly", "d6346ff8-68d8-4dd2-8fb5-f2fa9bc4efbf", "Olympic Side", 3, 0, dataPoints, 3);
    dataPoints.clear();

    // Broadway
    dataPoints.add(new SLDataPointEntry(new ClVector2d(520f, 461f), new ClVector3d(39.142657, -106.872106, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(532f, 475f), new ClVector3d(39.143652, -106.872299, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(569f, 561f), new ClVector3d(39.145132, -106.871645, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(575f, 581f), new ClVector3d(39.146354, -106.871210, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(584f, 593f), new ClVector3d(39.146799, -106.871272, 7000.0d)));
    // Broadway's y goes 593 then 587 here, a small step back. Entries are kept as listed, and this
    // point's latitude 39.147920 still continues the rise.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(604f, 587f), new ClVector3d(39.147920, -106.872075, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(647f, 631f), new ClVector3d(39.149171, -106.871093, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(667f, 702f), new ClVector3d(39.149940, -106.870990, 7000.0d)));
    // Broadway has eight entries with attribute 2, filed under "Upper Mountain" even though it is
    // loaded in this second batch.
    this.addRun("Broadway", "eaa98be8-1f54-41dd-a444-a60ce2149a1c", "Upper Mountain", 2, 0, dataPoints, 8);
    dataPoints.clear();

    // Lucky Find
    dataPoints.add(new SLDataPointEntry(new ClVector2d(460f, 458f), new ClVector3d(39.140726, -106.872091, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(432f, 492f), new ClVector3d(39.140499, -106.870850, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(418f, 509f), new ClVector3d(39.140445, -106.870132, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(405f, 527f), new ClVector3d(39.140373, -106.868642, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(377f, 561f), new ClVector3d(39.140289, -106.866949, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(363f, 578f), new ClVector3d(39.140196, -106.865513, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(349f, 595f), new ClVector3d(39.140221, -106.863927, 7000.0d)));
    // Lucky Find has seven entries. Its 2D y climbs 17 or so per step from 458 to 595.
    this.addRun("Lucky Find", "6851c0a7-f94b-4281-a335-99b42c79a40a", "Temerity", 4, 0, dataPoints, 7);
    dataPoints.clear();

    // South Castle
    dataPoints.add(new SLDataPointEntry(new ClVector2d(337f, 612f), new ClVector3d(39.141050, -106.869559, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(330f, 639f), new ClVector3d(39.140898, -106.867038, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(315f, 669f), new ClVector3d(39.141412, -106.865681, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(301f, 699f), new ClVector3d(39.141943, -106.864645, 7000.0d)));
    // South Castle has four entries with attribute 4.
    this.addRun("South Castle", "db4dad4b-c3b4-4c75-a79f-a4946e2a1da0", "Temerity", 4, 0, dataPoints, 4);
    dataPoints.clear();

    // South Fork
    dataPoints.add(new SLDataPointEntry(new ClVector2d(249f, 514f), new ClVector3d(39.134822, -106.866069, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(170f, 582f), new ClVector3d(39.135385, -106.864986, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(131f, 615f), new ClVector3d(39.136032, -106.862835, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(111f, 632f), new ClVector3d(39.137238, -106.861373, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(92f, 649f), new ClVector3d(39.138710, -106.860297, 7000.0d)));
    // South Fork has five entries. Its latitude rises from 39.134822 to 39.138710, among the
    // lowest latitudes of any run here.
    this.addRun("South Fork", "feb48b1c-f91b-4ef1-9891-f1048966e953", "Temerity", 4, 0, dataPoints, 5);
    dataPoints.clear();

    // Middle Fork
    dataPoints.add(new SLDataPointEntry(new ClVector2d(261f, 536f), new ClVector3d(39.135171, -106.866928, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(193f, 596f), new ClVector3d(39.136059, -106.865340, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(159f, 625f), new ClVector3d(39.136835, -106.864589, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(142f, 640f), new ClVector3d(39.136924, -106.863720, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(133f, 648f), new ClVector3d(39.137784, -106.861633, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(129f, 651f), new ClVector3d(39.138622, -106.860976, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(125f, 655f), new ClVector3d(39.139043, -106.860748, 7000.0d)));
    // Middle Fork has seven entries. Its last four 2D points are very close, (133, 648) to (125,
    // 655), while their latitudes still step from 39.137784 to 39.139043.
    this.addRun("Middle Fork", "e8532538-3059-46d7-969c-b427cbd7af6f", "Temerity", 4, 0, dataPoints, 7);
    dataPoints.clear();

    // Bear Hollow Road
    dataPoints.add(new SLDataPointEntry(new ClVector2d(31f, 770f), new ClVector3d(39.139532, -106.860555, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(33f, 815f), new ClVector3d(39.139995, -106.860866, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(50f, 838f), new ClVector3d(39.140726, -106.860957, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(64f, 861f), new ClVector3d(39.141258, -106.861325, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(87f, 876f), new ClVector3d(39.141656, -106.861349, 7000.0d)));
    // Bear Hollow Road starts at x 31, the smallest x of any run, and has five entries with
    // attribute 3.
    this.addRun("Bear Hollow Road", "2d2d2bdd-50ca-4287-be12-886d035fe1cf", "Temerity", 3, 0, dataPoints, 5);
    dataPoints.clear();

    // Grand Reverse
    dataPoints.add(new SLDataPointEntry(new ClVector2d(383f, 868f), new ClVector3d(39.151048, -106.863151, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(351f, 872f), new ClVector3d(39.150439, -106.863693, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(335f, 873f), new ClVector3d(39.149752, -106.863578, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(327f, 874f), new ClVector3d(39.149233, -106.863038, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(323f, 875f), new ClVector3d(39.148625, -106.863357, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(321f, 875f), new ClVector3d(39.148196, -106.863185, 7000.0d)));
    // This entry and the next share the 2D point (320, 875) but have different latitudes,
    // 39.147840 and 39.146821. No deduplication happens here, so both reach addRun and both are
    // counted.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(320f, 875f), new ClVector3d(39.147840, -106.863410, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(320f, 875f), new ClVector3d(39.146821, -106.863286, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(319f, 875f), new ClVector3d(39.146394, -106.863913, 7000.0d)));
    // From (319, 875) the 2D points step to (305, 877) and onward to (142, 890). The y values
    // barely move while latitude falls from 39.146394 to 39.142272.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(305f, 877f), new ClVector3d(39.145948, -106.863819, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(291f, 879f), new ClVector3d(39.145585, -106.864004, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(254f, 881f), new ClVector3d(39.145185, -106.863582, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(245f, 882f), new ClVector3d(39.144840, -106.863680, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(240f, 883f), new ClVector3d(39.144600, -106.863246, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(235f, 883f), new ClVector3d(39.143396, -106.862726, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(216f, 884f), new ClVector3d(39.142513, -106.862870, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(142f, 890f), new ClVector3d(39.142272, -106.861821, 7000.0d)));
    // Seventeen entries, including the two that share a 2D point, give a count of 17. This is the
    // largest run count in the class.
    this.addRun("Grand Reverse", "dca5c487-28e6-4882-a9cb-9f3e24b10978", "Temerity", 3, 0, dataPoints, 17);
    dataPoints.clear();

    // Canopy Cruiser
    dataPoints.add(new SLDataPointEntry(new ClVector2d(285f, 609f), new ClVector3d(39.138370, -106.871958, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(224f, 664f), new ClVector3d(39.138067, -106.869694, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(169f, 722f), new ClVector3d(39.137933, -106.867135, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(100f, 779f), new ClVector3d(39.138564, -106.864483, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(74f, 803f), new ClVector3d(39.139196, -106.861830, 7000.0d)));
    // Canopy Cruiser has five entries with attribute 4, filed under "Temerity".
    this.addRun("Canopy Cruiser", "b63dd8a5-2632-4782-b1cc-289ca28032b5", "Temerity", 4, 0, dataPoints, 5);
    dataPoints.clear();

    // Jug's Hill
    dataPoints.add(new SLDataPointEntry(new ClVector2d(703f, 755f), new ClVector3d(39.152291, -106.870690, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(760f, 905f), new ClVector3d(39.157809, -106.869596, 7000.0d)));
    // Jug's Hill is a two-entry run with attribute 4.
    this.addRun("Jug's Hill", "1d457ccb-6f42-44e5-a472-db109e116dff", "Upper Mountain", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // FTIS
    dataPoints.add(new SLDataPointEntry(new ClVector2d(626f, 1608f), new ClVector3d(39.174770, -106.856029, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(659f, 1654f), new ClVector3d(39.175644, -106.856427, 7000.0d)));
    // FTIS has two entries, attribute 4, filed under "T-Bowl".
    this.addRun("FTIS", "4563719c-9a5c-43cd-80ce-2be13e06dc9f", "T-Bowl", 4, 0, dataPoints, 2);
    dataPoints.clear();

    // Boomerang Catwalk
    dataPoints.add(new SLDataPointEntry(new ClVector2d(553f, 964f), new ClVector3d(39.157609, -106.864474, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(611f, 979f), new ClVector3d(39.158334, -106.865697, 7000.0d)));
    // Boomerang Catwalk is a two-entry "Mid Mountain" run, distinct from Boomerang and Boomerang
    // Wds in the first batch.
    this.addRun("Boomerang Catwalk", "549b9645-124b-48ea-9341-7b3aae3c23d6", "Mid Mountain", 2, 0, dataPoints, 2);
    dataPoints.clear();

    // North Fork
    dataPoints.add(new SLDataPointEntry(new ClVector2d(281f, 567f), new ClVector3d(39.137671, -106.862700, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(213f, 618f), new ClVector3d(39.137943, -106.861992, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(145f, 669f), new ClVector3d(39.138764, -106.861348, 7000.0d)));
    // North Fork has three entries, with x stepping by 68 each time: 281, 213, 145.
    this.addRun("North Fork", "b178a3ab-44f3-446e-bbf6-193af4527f22", "Temerity", 4, 0, dataPoints, 3);
    dataPoints.clear();

    // Lucky Charm
    dataPoints.add(new SLDataPointEntry(new ClVector2d(242f, 745f), new ClVector3d(39.141099, -106.863880, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(232f, 768f), new ClVector3d(39.141546, -106.863280, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(235f, 793f), new ClVector3d(39.141826, -106.863043, 7000.0d)));
    // Lucky Charm is the last run. Its three entries differ by at most 10 in x.
    this.addRun("Lucky Charm", "ab8e0287-c263-4653-b0d1-148e5ee1dc4c", "Temerity", 4, 0, dataPoints, 3);
    dataPoints.clear();
  }
  /**
   * Registers no base areas. The override leaves that category empty.
   */
  @Override
  protected void bootstrapBaseAreas() {
    new ArrayList<SLDataPointEntry>();
  }
  /**
   * Registers seven bowl areas through addBowlArea. Each has four to ten entries, with the same
   * argument layout as runs: name, identifier, zone, attribute, 0, list, count. The attribute here
   * is 2, 4 or 5. Temerity's 5 is the only use of that value in the class. These outlines range
   * widely in the 2D plane, from x 30 in Temerity to x 1361 in Highland Bowl.
   */
  @Override
  protected void bootstrapBowlAreas() {
    // A fresh list reused across all seven bowl areas, cleared after each one in the same way as
    // in the run loaders.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Moment Chutes
    dataPoints.add(new SLDataPointEntry(new ClVector2d(962f, 1123f), new ClVector3d(39.163814, -106.869684, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(808f, 1127f), new ClVector3d(39.163639, -106.866225, 7000.0d)));
    // Moment Chutes' four entries go from (962, 1123) to (808, 1127) and then back up to (808,
    // 975). They trace a loop around an area rather than a path down a slope.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(757f, 994f), new ClVector3d(39.159434, -106.867802, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(808f, 975f), new ClVector3d(39.159127, -106.869116, 7000.0d)));
    // Four entries give a count of 4. The attribute 4 and zone "Mid Mountain" are the same as
    // those of the Moment of Truth run.
    this.addBowlArea("Moment Chutes", "0d1db2ec-14f1-49ec-bfbc-258f8a9c6ea4", "Mid Mountain", 4, 0, dataPoints, 4);
    dataPoints.clear();

    // Highland Bowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1351f, 332f), new ClVector3d(39.132460, -106.878515, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1361f, 417f), new ClVector3d(39.134332, -106.876256, 7000.0d)));
    // Highland Bowl's 2D points reach x 1361, well beyond any run, and y as low as 251.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1300f, 523f), new ClVector3d(39.136754, -106.873760, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1193f, 676f), new ClVector3d(39.135573, -106.871351, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(952f, 680f), new ClVector3d(39.132993, -106.866602, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(891f, 676f), new ClVector3d(39.130577, -106.862310, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(888f, 594f), new ClVector3d(39.129553, -106.863990, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(896f, 478f), new ClVector3d(39.129012, -106.868675, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(972f, 380f), new ClVector3d(39.127672, -106.873209, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(1175f, 251f), new ClVector3d(39.128628, -106.877635, 7000.0d)));
    // Highland Bowl uses its own name as its zone label and has ten entries, the most of any bowl
    // area here.
    this.addBowlArea("Highland Bowl", "ce697ae5-d09e-4637-ae34-e37ec35353b4", "Highland Bowl", 4, 0, dataPoints, 10);
    dataPoints.clear();

    // Olympic Bowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(845f, 714f), new ClVector3d(39.151150, -106.877121, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(892f, 810f), new ClVector3d(39.156091, -106.874275, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(667f, 714f), new ClVector3d(39.153346, -106.871494, 7000.0d)));
    // Olympic Bowl's fourth point, (613, 582), lies close to Face of Oly's first run point, (611,
    // 599).
    dataPoints.add(new SLDataPointEntry(new ClVector2d(613f, 582f), new ClVector3d(39.146886, -106.871451, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(830f, 650f), new ClVector3d(39.147419, -106.875554, 7000.0d)));
    // Five entries, attribute 4, zone "Olympic Side".
    this.addBowlArea("Olympic Bowl", "92767aef-79e3-4368-b58e-373e92d60693", "Olympic Side", 4, 0, dataPoints, 5);
    dataPoints.clear();

    // Extra Bowl 1
    dataPoints.add(new SLDataPointEntry(new ClVector2d(48f, 913f), new ClVector3d(39.142546, -106.858205, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(62f, 897f), new ClVector3d(39.142463, -106.857848, 7000.0d)));
    // Extra Bowl 1's four entries lie within a 35 by 31 box in 2D and within about 0.0003 degrees
    // of latitude.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(83f, 909f), new ClVector3d(39.142227, -106.857804, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(69f, 928f), new ClVector3d(39.142260, -106.858120, 7000.0d)));
    // Attribute 2 with count 4, filed under "Temerity". Extra Bowl 2 below has the same layout
    // with different points and a different identifier.
    this.addBowlArea("Extra Bowl 1", "aaba9cd5-7c42-48a5-94bc-dba30d2760ed", "Temerity", 2, 0, dataPoints, 4);
    dataPoints.clear();

    // Extra Bowl 2
    dataPoints.add(new SLDataPointEntry(new ClVector2d(46f, 872f), new ClVector3d(39.141855, -106.857466, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(32f, 884f), new ClVector3d(39.141872, -106.857848, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(44f, 894f), new ClVector3d(39.141653, -106.857837, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(58f, 880f), new ClVector3d(39.141595, -106.857444, 7000.0d)));
    // Extra Bowl 2 has four entries spanning x 32 to 58, next to Extra Bowl 1.
    this.addBowlArea("Extra Bowl 2", "f3e44db6-c5e4-4353-8d5c-487b91df5761", "Temerity", 2, 0, dataPoints, 4);
    dataPoints.clear();

    // Temerity
    dataPoints.add(new SLDataPointEntry(new ClVector2d(508f, 378f), new ClVector3d(39.137137, -106.874288, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(508f, 447f), new ClVector3d(39.142097, -106.873576, 7000.0d)));
    // Temerity's outline jumps from (508, 447) to (98, 885) in one step. It takes in a wide area
    // with only six points.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(98f, 885f), new ClVector3d(39.142460, -106.858856, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(30f, 770f), new ClVector3d(39.138549, -106.859899, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(53f, 739f), new ClVector3d(39.133398, -106.860485, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(75f, 707f), new ClVector3d(39.130577, -106.862186, 7000.0d)));
    // Temerity is registered with attribute 5, the only feature with that value, and a count of 6.
    this.addBowlArea("Temerity", "e46bdfe2-a7bd-45ed-9f3d-30870119c430", "Temerity", 5, 0, dataPoints, 6);
    dataPoints.clear();

    // Lower Mountain
    dataPoints.add(new SLDataPointEntry(new ClVector2d(704f, 1750f), new ClVector3d(39.176575, -106.856396, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(621f, 1860f), new ClVector3d(39.180051, -106.855394, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(450f, 1866f), new ClVector3d(39.178941, -106.851639, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(475f, 1532f), new ClVector3d(39.174018, -106.853283, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(591f, 1566f), new ClVector3d(39.174966, -106.854927, 7000.0d)));
    // Lower Mountain has five entries and attribute 2. Its 2D points, from y 1532 to 1866, overlap
    // several Lower Mountain runs registered earlier.
    this.addBowlArea("Lower Mountain", "4d3b4f2a-8ac6-4cfa-af2b-effa321b1fb0", "Lower Mountain", 2, 0, dataPoints, 5);
    dataPoints.clear();
  }
  /**
   * Registers six buildings through addBuilding. Unlike the other add methods, addBuilding takes a
   * single integer before the list, passed as 0 for every building here. Each building has four or
   * five entries spread over a few tens of 2D units. The zones used are "Upper Mountain", "Mid
   * Mountain" and "Lower Mountain".
   */
  @Override
  protected void bootstrapBuildings() {
    // A fresh list reused for all six buildings and cleared after each call.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Cloud Nine Bistro
    dataPoints.add(new SLDataPointEntry(new ClVector2d(640f, 706f), new ClVector3d(39.151626, -106.870602, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(616f, 710f), new ClVector3d(39.151447, -106.870184, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(611f, 693f), new ClVector3d(39.151178, -106.870300, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(631f, 690f), new ClVector3d(39.151201, -106.870680, 7000.0d)));
    // Four entries give a count of 4. The single integer argument is 0.
    this.addBuilding("Cloud Nine Bistro", "4ee8cb26-20ec-4eec-97e5-32f5b6d9f80a", "Upper Mountain", 0, dataPoints, 4);
    dataPoints.clear();

    // Highlands Ale House
    dataPoints.add(new SLDataPointEntry(new ClVector2d(851f, 1991f), new ClVector3d(39.181738, -106.856225, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(839f, 1991f), new ClVector3d(39.181992, -106.855636, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(833f, 1988f), new ClVector3d(39.181667, -106.855239, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(840f, 1981f), new ClVector3d(39.181445, -106.855606, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(851f, 1983f), new ClVector3d(39.181385, -106.856070, 7000.0d)));
    // Highlands Ale House has five entries, the only building with more than four, so its count is
    // 5.
    this.addBuilding("Highlands Ale House", "53c68471-15cb-4dd0-a154-1df82d7e5fb8", "Lower Mountain", 0, dataPoints, 5);
    dataPoints.clear();

    // Ski School Meetup - Highlands Village
    dataPoints.add(new SLDataPointEntry(new ClVector2d(843f, 1970f), new ClVector3d(39.181364, -106.855909, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(824f, 1970f), new ClVector3d(39.181376, -106.855652, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(824f, 1960f), new ClVector3d(39.181223, -106.855641, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(848f, 1956f), new ClVector3d(39.181214, -106.855930, 7000.0d)));
    // This meetup point's four entries lie within x 824 to 848 and y 1956 to 1970, next to the Ale
    // House entries above.
    this.addBuilding("Ski School Meetup - Highlands Village", "6ef23797-c4b9-47a1-af92-65caee7e15b9", "Lower Mountain", 0, dataPoints, 4);
    dataPoints.clear();

    // Merry-Go-Round
    dataPoints.add(new SLDataPointEntry(new ClVector2d(695f, 993f), new ClVector3d(39.159893, -106.866120, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(686f, 993f), new ClVector3d(39.159814, -106.865467, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(681f, 980f), new ClVector3d(39.159245, -106.865596, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(695f, 979f), new ClVector3d(39.159336, -106.866297, 7000.0d)));
    // Merry-Go-Round is filed under "Mid Mountain" with four entries. The Ski School meetup
    // registered next sits alongside it, around x 662 to 676.
    this.addBuilding("Merry-Go-Round", "a9129540-e437-4918-ba01-3711647d44ab", "Mid Mountain", 0, dataPoints, 4);
    dataPoints.clear();

    // Ski School Meetup - Merry-Go-Round
    dataPoints.add(new SLDataPointEntry(new ClVector2d(662f, 973f), new ClVector3d(39.159236, -106.866260, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(676f, 972f), new ClVector3d(39.159152, -106.865767, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(675f, 987f), new ClVector3d(39.158945, -106.865821, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(662f, 986f), new ClVector3d(39.159037, -106.866319, 7000.0d)));
    // Ski School Meetup - Merry-Go-Round has four entries. Two registered buildings begin with
    // "Ski School Meetup", told apart by name and identifier.
    this.addBuilding("Ski School Meetup - Merry-Go-Round", "72fd7130-38e1-4b36-8bfd-0d93777639ee", "Mid Mountain", 0, dataPoints, 4);
    dataPoints.clear();

    // Highlands Ticket Office and Four Mtn Sports
    dataPoints.add(new SLDataPointEntry(new ClVector2d(871f, 1990f), new ClVector3d(39.181946, -106.856761, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(870f, 1980f), new ClVector3d(39.182141, -106.856263, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(884f, 1975f), new ClVector3d(39.181900, -106.856054, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(884f, 1988f), new ClVector3d(39.181692, -106.856520, 7000.0d)));
    // The last building has four entries, with x 870 to 884 and y 1975 to 1990.
    this.addBuilding("Highlands Ticket Office and Four Mtn Sports", "93d97026-20eb-4b0f-80ce-15104351543f", "Lower Mountain", 0, dataPoints, 4);
    dataPoints.clear();
  }
  /**
   * Registers five crosscuts through addCrosscut, with the same argument order as runs. Three of
   * them, Apple Strudel, Wine Ridge and Grand Traverse, include entries whose 2D point is (-1, -1)
   * while their latitude and longitude continue the path. These entries are passed and counted
   * like any other. The crosscuts are long: 8 to 27 entries each.
   */
  @Override
  protected void bootstrapCrosscuts() {
    // A fresh list reused for all five crosscuts and cleared after each one.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Apple Strudel
    dataPoints.add(new SLDataPointEntry(new ClVector2d(709f, 965f), new ClVector3d(39.160047, -106.867032, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(746f, 1008f), new ClVector3d(39.160636, -106.867359, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(775f, 1054f), new ClVector3d(39.161990, -106.866820, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(819f, 1145f), new ClVector3d(39.163691, -106.866502, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(842f, 1189f), new ClVector3d(39.165049, -106.865801, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(860f, 1222f), new ClVector3d(39.166992, -106.865472, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(863f, 1251f), new ClVector3d(39.167804, -106.865100, 7000.0d)));
    // This entry's 2D point is (-1, -1), unlike its neighbours (863, 1251) and (831, 1295). Its
    // geographic point, 39.168186, falls between theirs, and it is still one of the thirteen
    // counted below.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.168186, -106.864401, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(831f, 1295f), new ClVector3d(39.168352, -106.863617, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(828f, 1323f), new ClVector3d(39.169142, -106.863197, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(833f, 1350f), new ClVector3d(39.169832, -106.862820, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(824f, 1373f), new ClVector3d(39.170580, -106.862238, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(813f, 1415f), new ClVector3d(39.172160, -106.861399, 7000.0d)));
    // Thirteen entries, including the (-1, -1) one, give a count of 13 for Apple Strudel.
    this.addCrosscut("Apple Strudel", "9c74bbb0-ef78-4fab-8d8f-76fabb908ffc", "Mid Mountain", 2, 0, dataPoints, 13);
    dataPoints.clear();

    // Exhibition
    dataPoints.add(new SLDataPointEntry(new ClVector2d(653f, 1000f), new ClVector3d(39.160559, -106.865245, 7000.0d)));
    // Exhibition's first two entries jump from (653, 1000) to (724, 1197). This crosscut has no
    // (-1, -1) entries.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(724f, 1197f), new ClVector3d(39.165970, -106.863400, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(733f, 1222f), new ClVector3d(39.166408, -106.863228, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(737f, 1239f), new ClVector3d(39.166702, -106.862885, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(741f, 1257f), new ClVector3d(39.167079, -106.862670, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(769f, 1335f), new ClVector3d(39.167800, -106.862649, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(783f, 1374f), new ClVector3d(39.168559, -106.861994, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(797f, 1413f), new ClVector3d(39.170417, -106.861469, 7000.0d)));
    // Eight entries give a count of 8. A lift named "Exhibition" is also registered in
    // bootstrapLifts, under a different identifier string.
    this.addCrosscut("Exhibition", "87843688-31c8-47f6-862d-17836be847d5", "Mid Mountain", 2, 0, dataPoints, 8);
    dataPoints.clear();

    // Wine Ridge
    dataPoints.add(new SLDataPointEntry(new ClVector2d(654f, 744f), new ClVector3d(39.152271, -106.869510, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(647f, 787f), new ClVector3d(39.153458, -106.868802, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(638f, 817f), new ClVector3d(39.154218, -106.868019, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(616f, 851f), new ClVector3d(39.154940, -106.867158, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(574f, 896f), new ClVector3d(39.155825, -106.865643, 7000.0d)));
    // This entry and the one three lines down both use (-1, -1) as the 2D point. Their latitudes,
    // 39.156151 and 39.157474, still sit between those of their neighbours.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.156151, -106.865219, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(555f, 930f), new ClVector3d(39.156478, -106.864794, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(548f, 951f), new ClVector3d(39.157208, -106.864170, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.157474, -106.863933, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(540f, 973f), new ClVector3d(39.157673, -106.863761, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(522f, 1047f), new ClVector3d(39.158072, -106.863416, 7000.0d)));
    // Eleven entries, two of them with (-1, -1), give a count of 11 for Wine Ridge.
    this.addCrosscut("Wine Ridge", "148c4133-04f4-4827-8f35-77ef10b9c72b", "Upper Mountain", 2, 0, dataPoints, 11);
    dataPoints.clear();

    // Park Avenue
    dataPoints.add(new SLDataPointEntry(new ClVector2d(923f, 1452f), new ClVector3d(39.171753, -106.862993, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(915f, 1470f), new ClVector3d(39.172032, -106.862682, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(889f, 1493f), new ClVector3d(39.172687, -106.862590, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(876f, 1505f), new ClVector3d(39.173297, -106.861944, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(863f, 1516f), new ClVector3d(39.174074, -106.860482, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(835f, 1540f), new ClVector3d(39.174395, -106.859509, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(807f, 1564f), new ClVector3d(39.174683, -106.858857, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(751f, 1611f), new ClVector3d(39.175292, -106.857231, 7000.0d)));
    // Park Avenue's y turns back here: 1625, then 1619 and 1613, before rising again to 1631. The
    // path is kept in listed order.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(754f, 1625f), new ClVector3d(39.175501, -106.857196, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(782f, 1619f), new ClVector3d(39.175373, -106.858134, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(810f, 1613f), new ClVector3d(39.175245, -106.859071, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(804f, 1631f), new ClVector3d(39.175461, -106.859081, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(780f, 1672f), new ClVector3d(39.176235, -106.857830, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(696f, 1744f), new ClVector3d(39.176543, -106.856408, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(620f, 1856f), new ClVector3d(39.179405, -106.853637, 7000.0d)));
    // Fifteen entries with no (-1, -1) points give a count of 15 for Park Avenue.
    this.addCrosscut("Park Avenue", "90f619e2-af91-49f1-8657-385303183eff", "Lower Mountain", 2, 0, dataPoints, 15);
    dataPoints.clear();

    // Grand Traverse
    dataPoints.add(new SLDataPointEntry(new ClVector2d(353f, 629f), new ClVector3d(39.141270, -106.867478, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(362f, 644f), new ClVector3d(39.141996, -106.867381, 7000.0d)));
    // Grand Traverse has four (-1, -1) entries: this one and three more further down. Each sits
    // between two real 2D points while its latitude and longitude keep stepping along the path.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.142490, -106.867293, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(377f, 675f), new ClVector3d(39.142850, -106.867161, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(386f, 705f), new ClVector3d(39.143627, -106.867395, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.143905, -106.867362, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(388f, 709f), new ClVector3d(39.144183, -106.867330, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(391f, 713f), new ClVector3d(39.145010, -106.866718, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(391f, 717f), new ClVector3d(39.145521, -106.866921, 7000.0d)));
    // Another (-1, -1) entry, between (391, 717) and (399, 727). Its latitude, 39.145766, lies
    // between theirs, 39.145521 and 39.145961.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.145766, -106.866996, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(399f, 727f), new ClVector3d(39.145961, -106.866953, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(404f, 736f), new ClVector3d(39.146220, -106.866580, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(404f, 740f), new ClVector3d(39.146738, -106.866722, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(-1f, -1f), new ClVector3d(39.146847, -106.866466, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(410f, 753f), new ClVector3d(39.146956, -106.866209, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(416f, 767f), new ClVector3d(39.147615, -106.865375, 7000.0d)));
    // From (416, 767) the 2D y climbs steadily to 957 over the remaining entries, while latitude
    // rises from 39.147615 to 39.157156.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(408f, 817f), new ClVector3d(39.148852, -106.865069, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(405f, 842f), new ClVector3d(39.149412, -106.864509, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(403f, 855f), new ClVector3d(39.150167, -106.864486, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(401f, 867f), new ClVector3d(39.151537, -106.863540, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(440f, 897f), new ClVector3d(39.152301, -106.863940, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(460f, 912f), new ClVector3d(39.152841, -106.864623, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(469f, 920f), new ClVector3d(39.153344, -106.864470, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(474f, 923f), new ClVector3d(39.153862, -106.864673, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(479f, 927f), new ClVector3d(39.154396, -106.864533, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(503f, 942f), new ClVector3d(39.154719, -106.864750, 7000.0d)));
    dataPoints.add(new SLDataPointEntry(new ClVector2d(528f, 957f), new ClVector3d(39.157156, -106.863766, 7000.0d)));
    // Twenty-seven entries, the most of any feature here, give a count of 27. Four of them are
    // (-1, -1), so 23 carry positive 2D points. The zone is "Steeplechase" and the attribute 3.
    this.addCrosscut("Grand Traverse", "e0b66208-7f06-4777-a7a7-30473bf48a03", "Steeplechase", 3, 0, dataPoints, 27);
    dataPoints.clear();
  }
  /**
   * Registers no hikes. The override leaves that category empty.
   */
  @Override
  protected void bootstrapHikes() {
    new ArrayList<SLDataPointEntry>();
  }
  /**
   * Registers five lifts through addLift, each with exactly two entries and a count of 2. Both
   * integer attributes are passed as 0. In every lift the first entry has the larger 2D y. Deep
   * Temerity, for example, goes from (114, 883) to (495, 460), and Exhibition from (880, 1969) to
   * (628, 994).
   */
  @Override
  protected void bootstrapLifts() {
    // A fresh list reused for all five lifts and cleared after each one.
    ArrayList<SLDataPointEntry> dataPoints = new ArrayList<SLDataPointEntry>();

    // Deep Temerity
    dataPoints.add(new SLDataPointEntry(new ClVector2d(114f, 883f), new ClVector3d(39.142062, -106.861229, 7000.0d)));
    // The second point, (495, 460), is near the top entries of several Temerity runs, such as
    // Lucky Find's (460, 458).
    dataPoints.add(new SLDataPointEntry(new ClVector2d(495f, 460f), new ClVector3d(39.142021, -106.872724, 7000.0d)));
    // Two entries, both attributes 0 and a count of 2. This is the same pattern used by every lift
    // call below.
    this.addLift("Deep Temerity", "ce71ed8f-d9ea-4ac1-b18f-913206b6e16e", "Temerity", 0, 0, dataPoints, 2);
    dataPoints.clear();

    // Loge Peak
    dataPoints.add(new SLDataPointEntry(new ClVector2d(574f, 1008f), new ClVector3d(39.158915, -106.864130, 7000.0d)));
    // The end point (520, 461) is the same 2D point that starts the Broadway run, although the
    // geographic points differ slightly: -106.872723 here and -106.872106 there. Nothing here
    // links the two entries.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(520f, 461f), new ClVector3d(39.142731, -106.872723, 7000.0d)));
    this.addLift("Loge Peak", "46912688-0ac3-4b3d-8209-76c08ff07c91", "Upper Mountain", 0, 0, dataPoints, 2);
    dataPoints.clear();

    // Cloud Nine
    dataPoints.add(new SLDataPointEntry(new ClVector2d(755f, 1066f), new ClVector3d(39.162263, -106.865989, 7000.0d)));
    // Cloud Nine's upper end, (633, 711), sits beside the Cloud Nine Bistro building points, (611
    // to 640, 690 to 710).
    dataPoints.add(new SLDataPointEntry(new ClVector2d(633f, 711f), new ClVector3d(39.150168, -106.870446, 7000.0d)));
    this.addLift("Cloud Nine", "703a890c-59d5-4a4e-a7d2-c7a1a65ffa4b", "Mid Mountain", 0, 0, dataPoints, 2);
    dataPoints.clear();

    // Exhibition
    dataPoints.add(new SLDataPointEntry(new ClVector2d(880f, 1969f), new ClVector3d(39.180991, -106.856042, 7000.0d)));
    // Exhibition spans the largest 2D distance of any lift, from y 1969 down to 994.
    dataPoints.add(new SLDataPointEntry(new ClVector2d(628f, 994f), new ClVector3d(39.158652, -106.865302, 7000.0d)));
    this.addLift("Exhibition", "890625cb-19a7-4d49-bdb5-7481b7ebd4e0", "Lower Mountain", 0, 0, dataPoints, 2);
    dataPoints.clear();

    // Thunderbowl
    dataPoints.add(new SLDataPointEntry(new ClVector2d(849f, 1973f), new ClVector3d(39.181104, -106.855783, 7000.0d)));
    // Thunderbowl's first point, (849, 1973), lies among the Lower Mountain building entries, and
    // its second point is (611, 1375).
    dataPoints.add(new SLDataPointEntry(new ClVector2d(611f, 1375f), new ClVector3d(39.170437, -106.857719, 7000.0d)));
    this.addLift("Thunderbowl", "78d83d61-a799-4bf0-9ca5-65d77ac47ba2", "Lower Mountain", 0, 0, dataPoints, 2);
    dataPoints.clear();
  }
  /**
   * Loads all 71 runs by calling the two batch loaders in order, so batch one's runs are added
   * before batch two's. Each loader uses its own local list, so neither leaves entries behind for
   * the other.
   */
  @Override
  protected void bootstrapRuns() {
    loadRunsBatchOne();
    loadRunsBatchTwo();
  }
  /**
   * Registers no ski areas. The override leaves that category empty.
   */
  @Override
  protected void bootstrapSkiAreas() {
    new ArrayList<SLDataPointEntry>();
  }
}

package com.dranoren.slandroidplatform.datamgr;

import com.dranoren.slandroidplatform.R;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.skiinfo.SLBaseAreaInfo;
import com.dranoren.slandroidplatform.skiinfo.SLBowlAreaInfo;
import com.dranoren.slandroidplatform.skiinfo.SLBuildingInfo;
import com.dranoren.slandroidplatform.skiinfo.SLCrosscutInfo;
import com.dranoren.slandroidplatform.skiinfo.SLHikeInfo;
import com.dranoren.slandroidplatform.skiinfo.SLLiftInfo;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;
import com.dranoren.slandroidplatform.skiinfo.SLRunInfo;
import com.dranoren.slandroidplatform.skiinfo.SLSkiAreaInfo;

import java.util.Date;
import java.util.Locale;

/**
 * A user's position: raw GPS, the resort object it lies on with a readable label, its map image
 * position, and a draw position that eases toward that image position.
 */
public class SLLocation
{
	public double latitude, longitude;
	public double altitude;
	public boolean valid;
	public String objectGuid;
	public Date modifiedDate;
	public double gpsAcc;
	public double confidence, previousConfidence;
	public boolean needToSendToServer;
	
	public String locationString; //user legible location (e.g. run name and percentage)
	public String dataTypeNameString; //name of the object the location is on
	public ClVector2d imagePos; //final position of the user corrected
	public int percentage;
	public int dataType;
	public ClVector2d drawImagePos; //actual pos we draw to screen, where we blend
	public int objectDifficulty;
	/**
	 * Seconds left in the current ease, 5 at start and 0 when done; a snap sets -1, which tick
	 * clamps to 0.
	 */
	private float interpolationTimer;
	private ClVector2d interpolationStartPos;
	private ClVector2d lastImagePos;
	private boolean accuratePosition;
	
	public SLLocation()
	{
		latitude = longitude = 0;
		altitude = 0;
		valid = false;
		needToSendToServer = true;
        confidence = 0.0;
        previousConfidence = 0.0;
		
		locationString = "";
		dataTypeNameString = "";
		imagePos = new ClVector2d();
		percentage = 0;
		dataType = 0;
		objectGuid = SLGuid.getOutofResortGuid();
		objectDifficulty = 0;
		drawImagePos = new ClVector2d();
		accuratePosition = false;
		interpolationTimer = 0.0f;
		
		interpolationStartPos = new ClVector2d();
		// Off-map anchor, so the next area fix registers as moved.
		lastImagePos = new ClVector2d(-1000.0f, -1000.0f);
		
		gpsAcc = -1;
		modifiedDate = new Date();
	}
	
	/**
	 * dType codes: 6 out of resort, 5 in resort, 3 ski area, 8 bowl, 9 base area, 2 run, 7
	 * crosscut, 1 lift, 10 hike, 4 building; any other code is stored as 0, unknown.
	 */
	public void setInfoWithGPS(String guid, int dType, int newPercentage, double newLatitude, double newLongitude)
	{
		//update the gps location
		latitude = newLatitude;
		longitude = newLongitude;
		
		ClVector2d gpsPos = new ClVector2d(latitude, longitude);
		
		imagePos = new ClVector2d(0.0f, 0.0f);
		ClVector2d mapSize = new ClVector2d(0.0f, 0.0f);
		String objName = "";
		String dataName = "";
		objectDifficulty = 0;
		boolean doCalcPos = false;
		accuratePosition = false;
		
		//calculate data name
		mapSize = new ClVector2d(10.0f, 10.0f);
		
		// Without a current resort and its map the location is reported as unknown.
		if (SLResortList.getInstance().curResort != null && SLResortList.getInstance().curResort.map != null)
		{
			mapSize = new ClVector2d(SLResortList.getInstance().curResort.map.getWidth(),
					 				 SLResortList.getInstance().curResort.map.getHeight());
			
			// Non-area types reset the anchor so returning to an area always triggers a redraw.
			if (dType == 6)
			{
				//out of resort
				dataName = SLAndroidPlatform.getApplication().getString(R.string.out_of_resort);
				objName = dataName;
				percentage = 100;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 5)
			{
				//in resort
				dataName = SLAndroidPlatform.getApplication().getString(R.string.in_resort);
				objName = dataName;
				percentage = 100;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 3)
			{
				// Area objects place the user from raw GPS. A redraw is requested only when the
				// Manhattan distance from the last anchor exceeds 25.1 image units: (100,100) to
				// (110,110) sums 20 and is ignored, while (120,110) sums 30. The anchor moves only
				// then, so slow drift is measured from one fixed point.
				SLSkiAreaInfo sai = SLResortList.getInstance().curResort.getSkiAreaByGuid(guid);
				if (sai != null)
				{
					//check if this is an accurate position
					accuratePosition = sai.isAccuratePosition();
					
					//do a test to see if we need an update
					imagePos = sai.getImagePosFromGPS(gpsPos);
					
					//see how much diff between last pic pos, if large enough set do calc pos
					if (Math.abs(imagePos.x - lastImagePos.x) + Math.abs(imagePos.y - lastImagePos.y) > 25.1f)
					{
						doCalcPos = true;
						//set last image pos
						lastImagePos = imagePos;
					}
					
					objectDifficulty = sai.dataDifficulty;
					dataName = sai.name;
					objName = sai.name;
				}
				
				// Stored even when the guid is not found in the resort.
				percentage = newPercentage;
			}
			else if (dType == 8)
			{
				SLBowlAreaInfo bai = SLResortList.getInstance().curResort.getBowlAreaByGuid(guid);
				if (bai != null)
				{
					//check if this is an accurate position
					accuratePosition = bai.isAccuratePosition();
					
					//do a test to see if we need an update
					imagePos = bai.getImagePosFromGPS(gpsPos);
					
					//see how much diff between last pic pos, if large enough set do calc pos
					if (Math.abs(imagePos.x - lastImagePos.x) + Math.abs(imagePos.y - lastImagePos.y) > 25.1f)
					{
						doCalcPos = true;
						//set last image pos
						lastImagePos = imagePos;
					}
					objectDifficulty = bai.dataDifficulty;
					objName = bai.name;
					dataName = bai.name;
				}
				
				percentage = newPercentage;
			}
			else if (dType == 9)
			{
				SLBaseAreaInfo tai = SLResortList.getInstance().curResort.getBaseAreaByGuid(guid);
				if (tai != null)
				{
					//check if this is an accurate position
					accuratePosition = tai.isAccuratePosition();
					
					//do a test to see if we need an update
					imagePos = tai.getImagePosFromGPS(gpsPos);
					
					//see how much diff between last pic pos, if large enough set do calc pos
					if (Math.abs(imagePos.x - lastImagePos.x) + Math.abs(imagePos.y - lastImagePos.y) > 25.1f)
					{
						doCalcPos = true;
						//set last image pos
						lastImagePos = imagePos;
					}
					
					objectDifficulty = tai.dataDifficulty;
					objName = tai.name;
					dataName = tai.name;
				}
				
				percentage = newPercentage;
			}
			else if (dType == 2)
			{
				// Path objects (run, crosscut, lift, hike) are placed by percentage along the
				// object, not by GPS. Their label includes the percentage, so every percentage
				// change alters the label and triggers an update.
				SLRunInfo ri = SLResortList.getInstance().curResort.getRunByGuid(guid);
				if (ri != null)
				{
					//update the image position
					imagePos = ri.getImagePos(newPercentage);
					
					objectDifficulty = ri.dataDifficulty;
					dataName = ri.name;
					objName = String.format(Locale.US, "%s: %d%%", dataName, newPercentage);
				}
				else
				{
					dataName = "";
				}
				
				percentage = newPercentage;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 7)
			{
				SLCrosscutInfo cci = SLResortList.getInstance().curResort.getCrosscutByGuid(guid);
				if (cci != null)
				{
					//update the image position
					imagePos = cci.getImagePos(newPercentage);
					
					objectDifficulty = cci.dataDifficulty;
					dataName = cci.name;
					objName = String.format(Locale.US, "%s: %d%%", dataName, newPercentage);
				}
				else
				{
					dataName = "";
				}
				
				percentage = newPercentage;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 1)
			{
				SLLiftInfo li = SLResortList.getInstance().curResort.getLiftByGuid(guid);
				if (li != null)
				{
					//update the image position
					imagePos = li.getImagePos(newPercentage);
					
					objectDifficulty = li.dataDifficulty;
					dataName = li.name;
					objName = String.format(Locale.US, "%s: %d%%", dataName, newPercentage);
				}
				else
				{
					dataName = "";
				}
				
				percentage = newPercentage;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 10)
			{
				SLHikeInfo hi = SLResortList.getInstance().curResort.getHikeByGuid(guid);
				if (hi != null)
				{
					//update the image position
					imagePos = hi.getImagePos(newPercentage);
					
					objectDifficulty = hi.dataDifficulty;
					dataName = hi.name;
					objName = String.format(Locale.US, "%s: %d%%", dataName, newPercentage);
				}
				else
				{
					dataName = "";
				}
				
				percentage = newPercentage;
				lastImagePos.set(-1000.0f, -1000.0f);
			}
			else if (dType == 4)
			{
				// objectDifficulty keeps the 0 set at the top, so buildings always report 0.
				SLBuildingInfo bi = SLResortList.getInstance().curResort.getBuildingByGuid(guid);
				if (bi != null)
				{
					//check if this is an accurate position
					accuratePosition = bi.isAccuratePosition();
					
					//update the image position
					imagePos = bi.getImagePosFromGPS(gpsPos);
					
					//see how much diff between last pic pos, if large enough set do calc pos
					if (Math.abs(imagePos.x - lastImagePos.x) + Math.abs(imagePos.y - lastImagePos.y) > 25.1f)
					{
						doCalcPos = true;
						//set last image pos
						lastImagePos = imagePos;
					}
					
					//don't update object difficulty for buildings
					objName = bi.name;
					dataName = bi.name;
				}
				else
				{
					dataName = "";
				}
				
				percentage = newPercentage;
			}
			else
			{	//if we don't know how to calc it, reset the last image position
				
				dataName = SLAndroidPlatform.getApplication().getString(R.string.unknown);
				objName = SLAndroidPlatform.getApplication().getString(R.string.unknown);
				percentage = 100;
				// Clearing dataType here makes the change test below see a type change unless
				// dType is itself 0.
				dataType = 0;
				
				lastImagePos.set(-1000.0f, -1000.0f);
			}
		}
		else
		{
			dataName = SLAndroidPlatform.getApplication().getString(R.string.unknown);
			objName = SLAndroidPlatform.getApplication().getString(R.string.unknown);
			percentage = 100;
			dataType = 0;
			
			lastImagePos.set(-1000.0f, -1000.0f);
		}
		
		//calculate a final absolute position
		ClVector2d finalImagePos = new ClVector2d(imagePos.x / mapSize.x, imagePos.y / mapSize.y);
		
		//only send a new onscreen message if the location is different
		if (dType != dataType || objName.compareToIgnoreCase(locationString) != 0 || doCalcPos == true)
		{
			//figure out where to wrap if needed
			if (dataType == 6
					|| dataType == 5
					|| dataType == 0
					|| dType == 6
					|| dType == 5
					|| dType == 0)
			{
				// The test above fires on a type change, a case-insensitive label change or an
				// area move. Unknown, in-resort and out-of-resort leave imagePos at (0,0), so
				// easing to or from them would be meaningless and the position snaps instead.
				drawImagePos = imagePos;
				interpolationStartPos = imagePos;
				// tick clamps -1 to 0, which gives ratio 1, so the draw position sits on the
				// target.
				interpolationTimer = -1.0f;
			}
			else
			{
				float dist = ClVector2d.v2dMagnitude(ClVector2d.v2dSub(drawImagePos, imagePos));
				// Jumps over 400 image units snap; shorter ones ease from the current draw
				// position.
				if ( dist > 400.0f)
				{	//if too large of a distance, snap to position
					drawImagePos = imagePos;
					interpolationStartPos = imagePos;
					interpolationTimer = -1.0f;
				}
				else
				{
					interpolationStartPos = drawImagePos;
					// Must match the 5.0 used in tick so the ease runs from ratio 0 to ratio 1.
					interpolationTimer = 5.0f;
				}
			}
			
			//set new data type
			dataType = dType;
			
			//set new location string
			locationString = objName;
			
			//mark that we need to send this out to the server
			needToSendToServer = true;
		}
		
		//update data type string if different
		if ( dataTypeNameString == null || dataTypeNameString.length() == 0)
		{
			// Both branches end with the stored name matching dataName; a difference only in case
			// keeps the old string.
			dataTypeNameString = dataName;
		}
		else if (dataName.compareToIgnoreCase(dataTypeNameString) != 0)
		{
			dataTypeNameString = dataName;
		}
		
		// Stored even when the guid matched no object.
		objectGuid = guid;
	}
	
	/**
	 * True when the position is not flagged accurate and the bubble should be drawn offset.
	 */
	public boolean shouldDoDrawBubbleOffset()
	{
		//if the position is accurate, don't offset
		if (accuratePosition == true)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	/**
	 * dtTime is in seconds. The timer never goes below 0, so the ratio never exceeds 1: 3.5 s left
	 * gives (5 - 3.5) / 5 = 0.3 of the way.
	 */
	public void tick(float dtTime)
	{
		interpolationTimer -= dtTime;
		if (interpolationTimer < 0.0f)
		{
			interpolationTimer = 0.0f;
		}
		
		//lerp to the valid position
		float timerRatio = (5.0f - interpolationTimer) / 5.0f;
		drawImagePos = ClVector2d.v2dLerp(interpolationStartPos, imagePos, timerRatio);
	}
	
	/**
	 * Ends any ease at once so the next tick draws exactly at imagePos.
	 */
	public void clearDrawInterpolation()
	{
		interpolationTimer = 0.0f;
		interpolationStartPos = imagePos;
		drawImagePos = imagePos;
	}
}

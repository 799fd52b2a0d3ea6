package com.ralretia.tt.appcore;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTCity;
import com.ralretia.tt.TTRoute;
import com.ralretia.tt.map.TTMap;

import java.util.List;

/**
 * Generic board map view controller.
 *
 */
public interface TTBoardControl {

	
	/**
	 * Display the Map.
	 * 
	 * @param map Map describing the board.
	 */
	void setBoard(TTMap map, boolean showCities, boolean showRoutes,
			Object backgroundImage, boolean checkRoutes);


	/**
	 * Draws on top of the displayed board.
	 * @param map
	 */
	void addToBoard(TTMap map, Object backgroundImage, int destX, int destY, int imageWidth, int imageHeight);

	/**
	 * Add the cities specified in the list.
	 * 
	 * @param cities A List which contains City objects. 
	 */
	void addCities(List cities);


	/**
	 * Remove all cities from the map.
	 */	
	void clearCities();


	/**
	 * 
	 * Add a Station
	 */
	void addStation(TTCity city, int player);
	
	/**
	 * This method redisplays the board in the view.
	 */
	void redisplay();

	/**
	 *  Animation method to paint
	 * @param target
	 */
	void paint(GraphicContext target);
	
	/**
	 * Highlight a route on the board
	 */
	void addTrack(TTRoute destination, int player);

	/**
	 * Reverses addTrack for the given route.
	 */
	void removeTrack(TTRoute destination);

	/**
	 * PlayerControl.cancelDrop calls this to clear the board's drag highlight when a card drop is
	 * cancelled.
	 */
	void removeDragOver();

	/**
	 * Set the zoom level of the Board control.
	 * 
	 * @param zoom Zoom factor.
	 */
	int setZoomLevel(int zoom);

	/**
	 * Pairs with stopAnimation to bracket board animation.
	 */
	void startAnimation();

	void stopAnimation();

	Rectangle getBounds();


	/**
	 * ScoreAnimation uses this point as the top-left anchor for the route's score count.
	 */
	Point getLocation(TTRoute route);
	

	Point getLocation(TTCity city);

}

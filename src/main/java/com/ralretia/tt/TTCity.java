/*
 * Models one city of a map: its name, numeric id, three points (position, label and marker) and
 * the routes that touch it. Coordinates come either from a protobuf map record through applyProto
 * or from a comma-separated line through parseLine. In both, the label coordinates seed the marker
 * and explicit marker values then override it. The route queries filter this city's own routes
 * against a caller's candidate list.
 */
package com.ralretia.tt;

import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$City;
import com.ralretia.game.pb.TTPB$City$Builder;
import com.ralretia.game.pb.TTPBMapNamespace;
import com.ralretia.game.pb.TTPBMapNamespace$TTPBMapCity;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.map.TTMap;
import com.ralretia.util.UIProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.StringTokenizer;

public class TTCity implements Comparable {

	public int compareTo(final Object event) {
        TTCity city = (TTCity) event;
        return this.id - city.id;
    }

	public TTCity() {
		position = new Point(0, 0);
	    markerPosition = new Point(0, 0);
	    labelPosition = new Point(0, 0);
	    routes = new ArrayList();
	}

	public TTCity(TTMap map) {
		this();
		this.map = map;
	}

	/**
	 * Only fields present in the record overwrite; lx/ly run before mx/my so explicit marker
	 * values win. A record without X marks the city as having no position, even when Y is set.
	 */
	public final void applyProto(TTPBMapNamespace$TTPBMapCity city) {
		if (city.hasName()) {
			this.name = city.getName();
		}

		if (city.hasX()) {
			this.position.x = city.getX();
		}

		if (city.hasY()) {
			this.position.y = city.getY();
		}

		if (city.hasLx()) {
			this.markerPosition.x = this.labelPosition.x = city.getLx();
		}

		if (city.hasLy()) {
			this.markerPosition.y = this.labelPosition.y = city.getLy();
		}

		if (city.hasMx()) {
			this.markerPosition.x = city.getMx();
		}

		if (city.hasMy()) {
			this.markerPosition.y = city.getMy();
		}

        if (!city.hasX()) {
            this.noPosition = true;
        }
    }

	/**
	 * Example: "A,10,20,30,40" sets position (10,20) and both label and marker to (30,40); when
	 * the map has marker positions, two more numbers are required. A missing token or bad number
	 * is caught and returns false, but fields set before the failure keep their values. A line
	 * with only a name flags noPosition.
	 */
	public final boolean parseLine(String line) {
		boolean retour = true;
		try {
			StringTokenizer st = new StringTokenizer(line, ",");
			name = st.nextToken();
			if (st.hasMoreTokens()) {
				position.x = Integer.parseInt(st.nextToken());
				position.y = Integer.parseInt(st.nextToken());
				if (st.hasMoreTokens()) {
					this.markerPosition.x = this.labelPosition.x = Integer.parseInt(st.nextToken());
					this.markerPosition.y = this.labelPosition.y = Integer.parseInt(st.nextToken());
					// map is set only by the TTMap constructor. On a city built without it, this
					// line throws and the catch turns that into false.
					if (map.hasMarkerPositions()) {
						this.markerPosition.x = Integer.parseInt(st.nextToken());
						this.markerPosition.y = Integer.parseInt(st.nextToken());
					}
				}
			} else {
				noPosition = true;
			}
		} catch (Exception e) {
			retour = false;
		}
		return retour;
	}

    /**
     * Computed once and cached. The map's UI properties are looked up with the raw name as key,
     * and the raw name is used when there are no properties or no entry.
     */
    public final synchronized String getDisplayName() {
        if (displayName == null) {
        	final UIProperties locale = this.map.getUIProperties();
	        if (locale != null) {
		        displayName = locale.getProperty(name);
	        }
            if (displayName == null) {
                displayName = name;
            }
        }
        return displayName;
    }

    public final boolean isNoPosition() {
        return noPosition;
    }

	/**
	 * 0 gives position, 2 gives the marker, and 1 or any other value gives the label. The returned
	 * Point is the field itself, so changing it moves the city.
	 */
	public final Point getPoint(int type) {
		Point retour;
		switch (type) {
		default:
		case 1:
			retour = labelPosition;
			break;

		case 2:
			retour = markerPosition;
			break;

		case 0:
			retour = position;
			break;
		}
		return retour;
	}

	public String toString() {
		return name;
	}

	public final int getId() {
        return id;
	}

	public final void setId(int id) {
        this.id = id;
	}

	public final String getName() {
		return this.name;
	}

	public final void addRoute(TTRoute r) {
        routes.add(r);
	}

	public final Enumeration routeEnumeration() {
		return Collections.enumeration(routes);
	}

	public final int getRouteCount() {
		return routes.size();
	}

	public final List getRoutesIn(final List possibleRoutes, TTRoute except) {
		List answers = new ArrayList();
		for (Enumeration e = Collections.enumeration(routes); e.hasMoreElements();) {
			TTRoute r = (TTRoute) e.nextElement();
			// a city without a position only keeps the given route (every route when none is given)
			if ((noPosition && (!noPosition || r != except && except != null)) || !possibleRoutes.contains(r)) continue;
			// Results keep the order of this city's own route list.
			answers.add(r);
		}
		return answers;
	}

	/**
	 * True when every route of this city that is in possibleRoutes is on the visited stack. Routes
	 * outside possibleRoutes are ignored, and a city with no routes returns true.
	 */
	public final boolean allRoutesVisited(Stack visited, List possibleRoutes) {
		boolean retour = false;
		for (int i = 0; i < routes.size(); i++) {
			TTRoute r = (TTRoute) routes.get(i);
			if (possibleRoutes.contains(r) && !visited.contains(r)) {
				return retour;
			}
		}
		retour = true;
		return retour;
	}

	/**
	 * Only the id is written.
	 */
	public final TTPB$City toProto() {
		TTPB$City$Builder builder = TTPB$City.newBuilder();
		builder.setId(id);
		return builder.build();
	}

	private TTMap map;

	private String name;
	private String displayName;
	private int id;
	private Point position;
	private Point markerPosition;
	private Point labelPosition;
	private List routes;
	private boolean noPosition;
}

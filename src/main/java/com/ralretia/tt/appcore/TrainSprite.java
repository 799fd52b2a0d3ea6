/*
 * Wraps a Train as a map object placed at the train's coordinates, tagged with a group index.
 * Equality and hashing go by the wrapped Train alone, so sprites for the same Train are equal
 * whatever their index or position.
 */
package com.ralretia.tt.appcore;

import com.ralretia.tt.Train;

public class TrainSprite extends MapObject {
    private final Train train;
    private final int index;
    
    public TrainSprite( Train train, int groupIndex )
    {
        // The position is read from the train once, when the sprite is built.
        super((int) (train.getX() * 1.0), (int) (train.getY() * 1.0));
        this.train = train;
        this.index = groupIndex;
    }
    
    public final Train getTrain() {
        return train;
    }

    public final int getTrainCode() {
        return train.getCode();
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((train == null) ? 0 : train.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TrainSprite other = (TrainSprite) obj;
        if (train == null) {
            if (other.train != null)
                return false;
        } else if (train != other.train)
            return false;
        return true;
    }
    
    @Override
    public String toString() {
    	return "TrainSprite [" + train.getName() + ", fX=" + fX + ", fY=" + fY + "]";
    }

}

/*
 * Event holding a TableModelSource; both constructors leave the fields at their initial values:
 * firstRow 0, lastRow Integer.MAX_VALUE, column -1, type 0.
 */
package com.ralretia.gamelib.event;

import com.ralretia.ui.controls.TableModelSource;

import java.util.EventObject;

public class TableModelEvent extends EventObject
{

    protected int firstRow = 0;
    protected int lastRow = 0x7fffffff;
    protected int column = -1;
    protected int type = 0;

    public TableModelEvent(TableModelSource source)
    {
        this(source, (byte) 0);
    }

    private TableModelEvent(TableModelSource source, byte marker)
    {
        super(source);
    }
}

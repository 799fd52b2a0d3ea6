/*
 * Holds only a static SLF4J logger and no other members.
 */
package com.ralretia.cluster;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RobotQueryFactory
{
    static private final Logger logger = LoggerFactory.getLogger(RobotQueryFactory.class);
}

/*
 * Public class with no fields or methods.
 */
package com.ralretia.cluster;

public class RobotResponseFactory
{
}

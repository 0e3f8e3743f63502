package com.telvovia.stbemu.services;

/**
 * Schedules the app's tasks. Holds what the DI component injects.
 */
public class TaskSchedulerService {
}

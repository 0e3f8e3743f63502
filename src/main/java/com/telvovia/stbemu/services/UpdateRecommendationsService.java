package com.telvovia.stbemu.services;

import unnamed.KeymapRepository;

/**
 * Updates the home-screen recommendations. Holds what the DI component injects.
 */
public class UpdateRecommendationsService {
    public KeymapRepository databaseManager;
}

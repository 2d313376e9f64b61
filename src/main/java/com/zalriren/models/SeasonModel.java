package com.zalriren.models;

import java.io.Serializable;

public class SeasonModel implements Serializable {
}

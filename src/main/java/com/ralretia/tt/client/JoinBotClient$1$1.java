package com.ralretia.tt.client;
